/*
 * Opens each entry under settings and checks where it leads: a list fragment, a view intent, a
 * mail intent, a share chooser, or a WebFragment showing a bundled asset page. Started intents are
 * read back with Robolectric's getNextStartedActivity, which pops the oldest recorded start, so
 * each test reads them in the order it triggered them. assertEmail holds the shape the contact and
 * support mails both must have.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.ui.fragments.OurAppsFrg;
import com.torrador.fatawaothaimeen.ui.fragments.SocialFrg;
import com.torrador.fatawaothaimeen.ui.fragments.SupportFrg;
import com.torrador.fatawaothaimeen.ui.fragments.WebFragment;
import com.torrador.fatawaothaimeen.utils.MyConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/** The pages and entries under settings open their lists, sites, mails and about pages. */
public class SettingsPagesJobTest extends AppTestBase {

    @Test
    public void ourAppsListsTheAppsAndOpensATappedOnesLink() {
        openSettingsEntry(R.id.lSettingsApps);
        assertTrue(currentFragment() instanceof OurAppsFrg);
        assertEquals(app.getString(R.string.settings_apps), title());
        RecyclerView rv = currentFragment().requireView().findViewById(R.id.rv);
        // Two rows are expected, and the second row's name is checked against its string resource.
        assertEquals(2, rv.getChildCount());
        assertEquals(app.getString(R.string.our_apps_2_name),
                ((TextView) rv.getChildAt(1).findViewById(R.id.row_apps_txtv_name)).getText().toString());

        rv.getChildAt(1).findViewById(R.id.row_apps_container).performClick();
        // Read right after the click with no idle in between; the tap opens the second app's link
        // string as a view intent.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(app.getString(R.string.our_apps_2_link), link.getDataString());
    }

    @Test
    public void socialOpensEachSiteAndTheContactEmail() {
        openSettingsEntry(R.id.lSettingsSocial);
        assertTrue(currentFragment() instanceof SocialFrg);
        // The set catches repeats: seven entries must open seven different addresses, each
        // starting with "http".
        Set<String> sites = new HashSet<>();
        for (int id : new int[]{R.id.lOrgTwitter, R.id.lSheikhTwitter, R.id.lSheikhFacebook, R.id.lSheikhYoutube,
                R.id.lSheikhSoundCloud, R.id.lSheikhInstgram, R.id.lSheikhSite}) {
            click(id);
            Intent site = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, site.getAction());
            assertTrue(site.getDataString(), site.getDataString().startsWith("http"));
            sites.add(site.getDataString());
        }
        assertEquals("each entry its own site", 7, sites.size());

        click(R.id.lContactEmail);
        // The contact mail is sent with an empty body.
        assertEmail(shadowOf(app).getNextStartedActivity(), R.string.contact_email, "");
    }

    @Test
    public void supportAlertsOnEmptyTextAndOtherwiseMailsSupport() {
        openSettingsEntry(R.id.lSettingsTechnicalSupport);
        assertTrue(currentFragment() instanceof SupportFrg);
        EditText text = view(R.id.edDesc);
        // Both an empty string and spaces with a newline count as empty: each shows the alert and
        // starts nothing.
        for (String blank : new String[]{"", "  \n "}) {
            text.setText(blank);
            click(R.id.txtvSend);
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app.getString(R.string.enter_support_desc),
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            alert.dismiss();
            // Null means the refused send recorded no activity start.
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        text.setText("  لا يعمل الصوت  ");
        click(R.id.txtvSend);
        // The body is trimmed: the outer spaces of the typed text are gone in the mail.
        assertEmail(shadowOf(app).getNextStartedActivity(), R.string.support_email, "لا يعمل الصوت");
    }

    @Test
    public void shareAndRateSendTheirIntents() {
        openSettingsEntry(R.id.lSettingsShare);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Share goes through a chooser whose EXTRA_INTENT is the ACTION_SEND carrying text with
        // the package name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        click(R.id.lSettingsRate);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating link is built from the package name.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    }

    @Test
    public void aboutEntriesOpenTheirLocalPages() throws Exception {
        launchApp();
        // Three parallel arrays: index i pairs an entry with its expected URL and title, so they
        // must stay the same length and order.
        int[] entries = {R.id.lSheikhInfo, R.id.lOrgInfo, R.id.lSettingsCompany};
        String[] urls = {MyConstants.AboutSheikh, MyConstants.AboutOrg, MyConstants.AboutCompany};
        int[] titles = {R.string.settings_about_sheikh, R.string.settings_about_org, R.string.settings_company_title};
        for (int i = 0; i < entries.length; i++) {
            // Each pass returns to settings through the bubble, since the previous entry replaced
            // the screen.
            bubble(R.id.navigation_settings).performClick();
            idle();
            click(entries[i]);
            assertTrue(currentFragment() instanceof WebFragment);
            assertEquals(app.getString(titles[i]), title());
            WebView web = view(R.id.wvDisplay);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            // The asset path is the URL minus the asset prefix, which holds only if each
            // MyConstants URL starts with that prefix.
            String asset = urls[i].substring("file:///android_asset/".length());
            try (InputStream page = app.getAssets().open(asset)) {
                // Reading one byte shows the page exists in the assets and is not empty.
                assertTrue(asset, page.read() != -1);
            }
        }
    }

    /**
     * Starts the app, opens settings and taps the given entry.
     */
    private void openSettingsEntry(int id) {
        launchApp();
        bubble(R.id.navigation_settings).performClick();
        idle();
        click(id);
    }

    private String title() {
        return ((TextView) view(R.id.customtitle_txt_title_1)).getText().toString();
    }

    /**
     * Each mail has data exactly "mailto:", one recipient from the given string resource, the
     * shared subject, and the given body.
     */
    private void assertEmail(Intent mail, int to, String body) {
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{app.getString(to)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.app_mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
