/*
 * Checks the favourites tab. Two favourites toggled through the activity are listed with the
 * higher id first. The delete icon removes one only after a positive confirm. Clicking a row opens
 * the pager with just that fatwa's id. Rows are matched by their texts and checked against the
 * user database.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;

import com.torrador.fatawaothaimeen.model.Database.UserDb;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatawaPagerFragment;
import com.torrador.fatawaothaimeen.ui.fragments.FavoriteFrg;
import com.torrador.fatawaothaimeen.utils.MyConstants;

import org.junit.Test;

import java.util.List;

/** The favourites tab lists the stored favourites, deletes one only after confirm, opens one in the pager. */
public class FavoritesJobTest extends RowsTestBase {
    private static final String T203 = "إِخْراجُ الزَّكاةِ نَقْدًا";
    private static final String T210 = "الإِيمانُ بِالمَلائِكَةِ";

    @Test
    public void favouritesAreListedDeletedAfterConfirmAndOpened() {
        launchApp();
        activity.toggleFavorite(203); // as the lists' and search results' star does
        activity.toggleFavorite(210);
        view(R.id.btmNavBar21A).findViewById(R.id.navigation_favorites).performClick();
        waitForRows(FavoriteFrg.class, 2);
        assertTrue(title().contains(activity.getString(R.string.menu_favorites)));
        assertEquals(List.of(T210, T203), rows()); // by fatwa_id descending

        clickInRow(T210, R.id.row_fav_img);
        // A negative answer must leave both the row and the stored favourite in place.
        answerConfirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(T210, T203), rows());
        assertNotNull(UserDb.getDataBase(app).myDao().getFavorite(210));

        clickInRow(T210, R.id.row_fav_img);
        answerConfirm(DialogInterface.BUTTON_POSITIVE);
        waitForRows(FavoriteFrg.class, 1);
        assertEquals(List.of(T203), rows());
        assertNull(UserDb.getDataBase(app).myDao().getFavorite(210));

        clickRow(T203);
        waitFor("pager", () -> currentFragment() instanceof FatawaPagerFragment);
        Bundle args = currentFragment().requireArguments();
        // The pager gets a one-element id list plus the chosen id, so it opens with a single page.
        assertArrayEquals(new int[]{203}, args.getIntArray(MyConstants.Fatawa_Ids_List_Key));
        assertEquals(203, args.getInt(MyConstants.Fatwa_Details_Id_Key));
    }
}
