/*
 * Checks that SettingsFrg's font size bar, font type spinner and night mode switch write to
 * MyAppSettings, come back when settings or the whole activity reopen, and reach a fatwa's details
 * page. drag sends a down, move and up touch sequence so the bar's own listeners run as they would
 * for a finger. detailsHtml reads the HTML last loaded into the resumed details page's web view.
 * The night test takes the restart intent the switch starts and builds a new MainActivity from it,
 * then switches back.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatwaDetailsFragment;
import com.torrador.fatawaothaimeen.ui.Main.MainActivity;
import com.torrador.fatawaothaimeen.ui.custom_views.MyClickableWebView;
import com.torrador.fatawaothaimeen.ui.fragments.SettingsFrg;
import com.torrador.fatawaothaimeen.utils.MyAppSettings;
import com.zenvitor.ui.custom_views.CustomSpinner;
import com.zenvitor.utilities.AppFont;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Settings' font size, font type and night mode are saved, read back and used. */
public class SettingsJobTest extends AppTestBase {

    /** The font files SettingsFrg saves, in the order of the spinner's items (font_type_names). */
    static final String[] FONTS = {
            "fonts/YakoutLinotypeLight-Regular.ttf", "fonts/AdobeArabic-Regular.otf",
            "fonts/DroidKufi-Regular_0.ttf", "fonts/LateefRegOT.ttf"};

    @Test
    public void fontSizeAndTypeAreSavedAndUsedByDetails() {
        launchApp();
        SettingsFrg settings = openSettings();

        SeekBar seek = view(R.id.seekFontSize);
        // The bar opens at the stored size.
        assertEquals(MyAppSettings.getFontSize(), seek.getProgress());
        drag(seek, 0.2f, 0.85f);
        int size = seek.getProgress();
        // Fails if the drag leaves the bar at 5; the saved size must then equal whatever progress
        // the drag produced.
        assertNotEquals(5, size);
        assertEquals(size, MyAppSettings.getFontSize());
        TextView thumbText = settings.thumbView.findViewById(R.id.font_txtv_progress);
        // The thumb label shows ten more than the progress: progress 8 reads "18".
        assertEquals(String.valueOf(10 + size), thumbText.getText().toString());

        CustomSpinner spinner = view(R.id.spFontType);
        // Index 3 must save FONTS[3], so FONTS has to stay in the spinner's item order.
        spinner.setSelection(3);
        idle();
        assertEquals(FONTS[3], MyAppSettings.getFontType());

        // home → monthly meeting → its first lecture → its first fatwa
        bubble(R.id.navigation_home).performClick();
        idle();
        click(R.id.frm_lekaa_month);
        clickFirstRow(R.id.row_tree_container);
        clickFirstRow(R.id.row_fatawa_list_container);
        waitFor("details page", () -> detailsHtml() != null);
        String html = detailsHtml();
        // The page uses the raw progress as its size attribute, not the thumb's value of ten more.
        assertTrue(html, html.contains("size='" + size + "'"));
        // The chosen font is referenced by its asset URL inside the page.
        assertTrue(html, html.contains("file:///android_asset/" + FONTS[3]));
    }

    @Test
    public void eachFontIsSavedAndShownAgainAfterARestart() {
        launchApp();
        openSettings();
        // Each pass goes home and reopens settings, so the spinner is rebuilt from the saved
        // value; the last pass ends on index 0.
        for (int i : new int[]{1, 2, 3, 0}) {
            CustomSpinner spinner = view(R.id.spFontType);
            spinner.setSelection(i);
            idle();
            assertEquals(FONTS[i], MyAppSettings.getFontType());
            bubble(R.id.navigation_home).performClick();
            idle();
            openSettings();
            assertEquals(i, ((CustomSpinner) view(R.id.spFontType)).getSelectedItemPosition());
        }
        CustomSpinner spinner = view(R.id.spFontType);
        // After the loop, index 2 and a new size are set, so the restart checks values the last
        // loop pass did not leave behind.
        spinner.setSelection(2);
        idle();
        drag(view(R.id.seekFontSize), 0.2f, 0.85f);
        int size = ((SeekBar) view(R.id.seekFontSize)).getProgress();

        // A new MainActivity (the app started again) reads both back and puts the font on titles.
        activity.finish();
        launchApp();
        openSettings();
        assertEquals(size, ((SeekBar) view(R.id.seekFontSize)).getProgress());
        assertEquals(2, ((CustomSpinner) view(R.id.spFontType)).getSelectedItemPosition());
        // Typefaces are compared by the family name Robolectric's shadow records, not by instance.
        assertEquals(fontOf(AppFont.getFont(app, FONTS[2])), fontOf(title().getTypeface()));
    }

    @Test
    public void nightModeSwitchSavesAndRestartsIntoSettings() {
        launchApp();
        openSettings();
        ((SwitchCompat) view(R.id.night_switch)).performClick();
        idle();
        assertTrue(MyAppSettings.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra(MyAppSettings.NightMode, false));

        // The new activity is built from the recorded intent so its extra reaches it; it must open
        // on settings with the settings title and bubble selected.
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertTrue(currentFragment() instanceof SettingsFrg);
        assertEquals(app.getString(R.string.menu_settings), title().getText().toString());
        assertTrue(bubble(R.id.navigation_settings).isSelected());
        SwitchCompat night = view(R.id.night_switch);
        assertTrue(night.isChecked());
        // Showing the saved mode restarts nothing; switching it off again does.
        assertNull(shadowOf(app).getNextStartedActivity());
        night.performClick();
        idle();
        assertEquals(false, MyAppSettings.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // getNextStartedActivity pops the recorded starts, so this reads the start from switching
        // off, with the extra now false.
        assertEquals(false, shadowOf(app).getNextStartedActivity().getBooleanExtra(MyAppSettings.NightMode, true));
    }

    private SettingsFrg openSettings() {
        bubble(R.id.navigation_settings).performClick();
        idle();
        return (SettingsFrg) currentFragment();
    }

    private TextView title() {
        return view(R.id.customtitle_txt_title_1);
    }

    /** A finger put down at fromX and lifted at toX, as fractions of the bar's width. */
    private static void drag(SeekBar seek, float fromX, float toX) {
        // Every event shares down time t, with event times 0, 50 and 100 ms after it; y is the
        // bar's vertical middle.
        long t = SystemClock.uptimeMillis();
        float y = seek.getHeight() / 2f;
        // Positions are fractions of the laid-out width; at width 0 every x would be 0 and the
        // drag would move nothing.
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seek.getWidth() * fromX, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, seek.getWidth() * toX, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, seek.getWidth() * toX, y, 0));
        idle();
    }

    private void clickFirstRow(int rowId) {
        waitFor("a row", () -> {
            RecyclerView rv = currentFragment().requireView().findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0;
        });
        // Looked up again after the wait instead of reusing the one the wait found.
        RecyclerView rv = currentFragment().requireView().findViewById(R.id.rv);
        // Clicks the given view inside the first row, not the row itself.
        rv.getChildAt(0).findViewById(rowId).performClick();
        idle();
    }

    /** The page the shown fatwa's web view was given, or null before it has one. */
    private String detailsHtml() {
        for (androidx.fragment.app.Fragment f : currentFragment().getChildFragmentManager().getFragments()) {
            // Only the resumed page counts: ViewPager2 keeps off-screen neighbour pages started
            // but not resumed.
            if (f instanceof FatwaDetailsFragment && f.isResumed()) {
                MyClickableWebView web = f.requireView().findViewById(R.id.view_webv);
                ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
                if (data != null) return data.data;
            }
        }
        return null;
    }

    private static Object fontOf(Typeface typeface) {
        // Robolectric's Typeface shadow records the family name; that is what is compared.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }
}
