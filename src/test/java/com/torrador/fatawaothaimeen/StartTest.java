/*
 * Launches the app and checks its first screen: MainFrg current, Arabic as the default locale,
 * night mode off, and the bottom bar visible with home selected. It then prints the activity and
 * fragment names and the texts shown on home and the bar to standard output, which no assertion
 * checks.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.torrador.fatawaothaimeen.ui.fragments.MainFrg;

import org.junit.Test;

import java.util.Locale;

/** The launcher opens Splash, then MainActivity with home and the bottom bar. Also the README's start command. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeWithTheBottomBar() {
        launchApp();
        assertTrue(currentFragment() instanceof MainFrg);
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        View bar = view(R.id.btmNavBar21A);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.findViewById(R.id.navigation_home).isSelected());
        // Printed for reading the run's output only.
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " / " + currentFragment().getClass().getSimpleName());
        System.out.println("Home shows: " + texts(currentFragment().requireView()));
        System.out.println("Bottom bar: " + texts(bar));
    }
}
