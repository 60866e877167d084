/*
 * Checks a term's fatawa list. Each row's favourite icon follows the stored favourite, the toggle
 * adds or removes the user-database entry, and the state survives a relaunch and a rotation.
 * openZakatList goes from home through the index tree to one term and asserts its two rows, so
 * every test starts from the same list.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.res.Configuration;

import com.torrador.fatawaothaimeen.model.Database.UserDb;
import com.torrador.fatawaothaimeen.ui.fragments.FatawaListFrg;
import com.torrador.fatawaothaimeen.ui.fragments.TreeFrg;

import org.junit.Test;

import java.util.List;

/** A term's fatawa list (via TermNode) shows each node's favourite state; its toggle stores and removes a favourite. */
public class FatawaListJobTest extends RowsTestBase {
    private static final String T203 = "إِخْراجُ الزَّكاةِ نَقْدًا";
    private static final String T207 = "حُكْمُ الحُلِيِّ المُعَدِّ لِلُّبْسِ";

    private void openZakatList() {
        launchApp();
        click(R.id.frm_index_fekh);
        // The tree has to show its 3 rows before a row can be found by its text.
        waitForRows(TreeFrg.class, 3);
        clickRow("كتاب الزكاة"); // term 16 -> nodes 203, 207
        waitForRows(FatawaListFrg.class, 2);
        assertEquals(List.of(T203, T207), rows());
    }

    private int favIcon(String title) {
        return imageRes(row(title).findViewById(R.id.row_fatawa_list_img_fav));
    }


    @Test
    public void favouriteToggleStoresAndRemovesAndTheListShowsIt() {
        openZakatList();
        assertEquals(R.drawable.fav_nun, favIcon(T203));
        assertEquals(R.drawable.fav_nun, favIcon(T207));

        // Toggling the same row twice must return both its icon and the database to the
        // not-favourite state.
        clickInRow(T207, R.id.row_fatawa_list_img_fav);
        assertEquals(R.drawable.fav_in, favIcon(T207));
        assertNotNull(UserDb.getDataBase(app).myDao().getFavorite(207));
        clickInRow(T207, R.id.row_fatawa_list_img_fav);
        assertEquals(R.drawable.fav_nun, favIcon(T207));
        assertNull(UserDb.getDataBase(app).myDao().getFavorite(207));

        clickInRow(T203, R.id.row_fatawa_list_img_fav);
        assertNotNull(UserDb.getDataBase(app).myDao().getFavorite(203));

        openZakatList(); // the app started again reads the stored state
        assertEquals(R.drawable.fav_in, favIcon(T203));
        assertEquals(R.drawable.fav_nun, favIcon(T207));
    }

    @Test
    public void rotatingTheDeviceKeepsTheList() {
        openZakatList();
        // Only orientation and size change on a copy of the current configuration, which the
        // activity controller applies. The rebuilt list must show the same two rows in the same
        // order.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = 640;
        landscape.screenHeightDp = 360;
        controller.configurationChange(landscape);
        waitForRows(FatawaListFrg.class, 2);
        assertEquals(List.of(T203, T207), rows());
    }
}
