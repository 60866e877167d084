/*
 * Clicks each bottom-bar bubble in turn and checks that the matching screen fragment shows, that
 * only the clicked bubble is selected, and that the top bar shows that screen's title or is
 * hidden. Entry i of the bubbles, screens and titles arrays describes one bubble, so the three
 * arrays must keep the same order and length.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrador.fatawaothaimeen.ui.fragments.FavoriteFrg;
import com.torrador.fatawaothaimeen.ui.fragments.MainFrg;
import com.torrador.fatawaothaimeen.ui.fragments.NotesFrg;
import com.torrador.fatawaothaimeen.ui.fragments.SettingsFrg;

import org.junit.Test;

/** The bottom bar (BubbleTabBar → MainActivity → nav graph). */
public class BottomBarJobTest extends AppTestBase {

    @Test
    public void eachBubbleOpensItsScreenWithItsTitleAndIsSelected() {
        launchApp();
        ViewGroup bar = view(R.id.btmNavBar21A);
        // Home is clicked last, so the loop also checks coming back to it from another tab and not
        // just its state at launch.
        int[] bubbles = {R.id.navigation_favorites, R.id.navigation_notes, R.id.navigation_settings, R.id.navigation_home};
        Class<?>[] screens = {FavoriteFrg.class, NotesFrg.class, SettingsFrg.class, MainFrg.class};
        // A zero here marks the home screen, whose top bar must be GONE instead of showing a
        // title.
        int[] titles = {R.string.menu_favorites, R.string.menu_notes, R.string.menu_settings, 0};
        View topBar = view(R.id.parentview_lnr_top_bar_parent);
        for (int i = 0; i < bubbles.length; i++) {
            bar.findViewById(bubbles[i]).performClick();
            idle();
            assertEquals(screens[i], currentFragment().getClass());
            for (int j = 0; j < bar.getChildCount(); j++) {
                // The clicked bubble must be selected and every other bubble cleared; for example,
                // after clicking notes the favorites child must report false.
                assertEquals(bar.getChildAt(j).getId() == bubbles[i], bar.getChildAt(j).isSelected());
            }
            if (titles[i] == 0) {
                assertEquals(View.GONE, topBar.getVisibility());
            } else {
                assertEquals(View.VISIBLE, topBar.getVisibility());
                assertEquals(app.getString(titles[i]),
                        ((TextView) view(R.id.customtitle_txt_title_1)).getText().toString());
            }
        }
    }
}
