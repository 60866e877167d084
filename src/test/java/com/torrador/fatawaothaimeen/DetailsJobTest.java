/*
 * Drives the details pager end to end. openDetails walks from home through a lecture list to one
 * fatwa row. The tests then find the pager's pages by their fragment tags and read the HTML last
 * loaded into each page's web view. Share, error-report and note actions are clicked on the page
 * at position 1, the second of the lecture's two fatawa. Sent intents are read from the
 * Robolectric application shadow, alerts from the latest dialog, and notes from the user database.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torrador.fatawaothaimeen.model.Database.IbnOthaimenDB;
import com.torrador.fatawaothaimeen.model.Database.UserDb;
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatawaPagerFragment;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatwaDetailsFragment;
import com.torrador.fatawaothaimeen.ui.custom_views.HtmlView;
import com.torrador.fatawaothaimeen.utils.MyAppSettings;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A list item opens the details pager; share, error report and note act on the shown fatwa. */
public class DetailsJobTest extends AppTestBase {

    /**
     * The lecture opened by openDetails lists T201 and then T202, so T201 is pager page 0 and T202
     * is page 1.
     */
    static final String LECTURE = "لقاء الشهر الأول";
    static final String T201 = "صَلاةُ المسافر فِي الطّائِرَةِ";
    static final String T202 = "قِراءَةُ القُرْآنِ بَعْدَ الفَجْرِ";

    @Test
    public void listItemOpensPagerAtItWithSavedFontAndSwipeShowsTheOther() {
        // Font size and face are saved before the details open, so the page HTML must carry them:
        // size 8 becomes size='8', and the font path is given under the android_asset file URL.
        MyAppSettings.saveFontSize(8);
        MyAppSettings.saveFontType("fonts/LateefRegOT.ttf");
        openDetails(T202);

        ViewPager2 pager = pager();
        assertEquals(2, pager.getAdapter().getItemCount());
        // Opening the second row places the pager at index 1 of the two-item adapter, not at the
        // first item.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(T202, pageTitle(1));
        String html = pageHtml(1);
        assertTrue(html, html.contains(body(202)));
        assertTrue(html, html.contains("size='8'"));
        assertTrue(html, html.contains("url('file:///android_asset/fonts/LateefRegOT.ttf')"));
        assertTrue(html, html.contains("color='" + MyConstants.WebViewDefaultFontColor + "'"));

        // The drag moves to the previous page, which exists only because the pager stands at index
        // 1.
        swipeBack(pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(T201, pageTitle(0));
    }

    @Test
    public void pagerShownAgainUnderAScreenThatClosesKeepsItsPages() {
        openDetails(T202);
        // Showing another screen over the pager and going back rebuilds the pager's view, and its
        // pages must come back with the same count and position.
        activity.openWebLocal(MyConstants.AboutOrg, "");
        idle();
        activity.onBackPressed(); // the pager's view is built again around its fragment
        idle();
        // The position and the page fragment at 1 are checked together, because the rebuilt view
        // can attach its page after the pager fragment is current.
        waitFor("details page again", () -> currentFragment() instanceof FatawaPagerFragment
                && pager().getCurrentItem() == 1 && details(1) != null);
        assertEquals(2, pager().getAdapter().getItemCount());
        assertEquals(T202, pageTitle(1));
    }

    @Test
    public void nightModeShowsTheNightColour() {
        // With night mode saved, the HTML must use the night colour constant instead of the
        // default colour.
        MyAppSettings.saveNightMode(true);
        openDetails(T202);
        String html = pageHtml(1);
        assertTrue(html, html.contains("color='" + MyConstants.WebViewDefaultFontNightColor + "'"));
    }

    @Test
    public void shareSendsTheFatwaTextThroughAChooser() {
        openDetails(T202);
        // The actions icon is clicked before the share icon, in this order.
        details(1).requireView().findViewById(R.id.imgvActions).performClick();
        details(1).requireView().findViewById(R.id.imgvShareBtn).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(T202 + "\n\n"));
        // The expected text is the body with its tags stripped by the same pattern, for example
        // "<p>abc</p>" becomes "abc". The shared text must contain that and no paragraph tag.
        assertTrue(text, text.contains(body(202).replaceAll("<[^>]+>", "")));
        assertFalse(text, text.contains("<p>"));
    }

    @Test
    public void errorReportAlertsOnEmptyFieldsThenMailsWithTheFatwaLink() {
        openDetails(T202);
        details(1).requireView().findViewById(R.id.imgvErrorBtn).performClick();
        idle();
        View dg = dialogView();

        // The title is checked first: with both fields empty the title alert shows, and with only
        // the title filled the description alert shows. No activity starts while a field is
        // missing.
        dg.findViewById(R.id.txtvSend).performClick();
        assertEquals(app.getString(R.string.enter_error_title), latestAlert());
        ((EditText) dg.findViewById(R.id.edTitle)).setText("خطأ");
        dg.findViewById(R.id.txtvSend).performClick();
        assertEquals(app.getString(R.string.enter_error_desc), latestAlert());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((EditText) dg.findViewById(R.id.edDesc)).setText(" وصف ");
        // The description was entered as " وصف " with spaces, and the mail body expects it
        // trimmed, then a newline, then ErrorBaseUrl followed by the node id 202.
        dg.findViewById(R.id.txtvSend).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{app.getString(R.string.error_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("خطأ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("وصف\n" + MyConstants.ErrorBaseUrl + 202, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noteIsSavedThenShownAndUpdated() {
        openDetails(T202);
        NoteUpdates listener = new NoteUpdates();
        // The listener is registered only after the details open, so it collects only note events
        // from the saves below.
        EventBus.getDefault().register(listener);

        writeNote(openNote(), "عنوان", "نص");
        UserNote saved = UserDb.getDataBase(app).myDao().getNote(202);
        assertEquals("عنوان", saved.getNoteTitle());
        assertEquals("نص", saved.getNoteDesc());
        // A first save of a new note posts no update event. Only re-saving the existing note does,
        // which the count of 1 below depends on.
        assertTrue(listener.notes.isEmpty());

        View dg = openNote();
        assertEquals("عنوان", ((EditText) dg.findViewById(R.id.edTitle)).getText().toString());
        assertEquals("نص", ((EditText) dg.findViewById(R.id.edDesc)).getText().toString());
        writeNote(dg, "عنوان آخر", "نص آخر");
        UserNote updated = UserDb.getDataBase(app).myDao().getNote(202);
        // The row id stays the same, so the second save updated the note for fatwa 202 rather than
        // adding another one.
        assertEquals(saved.getId(), updated.getId());
        assertEquals("نص آخر", updated.getNoteDesc());
        assertEquals(1, listener.notes.size());
        assertEquals(updated, listener.notes.get(0));
        EventBus.getDefault().unregister(listener);
    }

    public static class NoteUpdates {
        final List<Object> notes = new ArrayList<>();

        @Subscribe
        public void on(NotifyEvent e) {
            if (MyConstants.NoteUpdateEvent.equals(e.event)) notes.add(e.custom_object);
        }
    }

    // home → frmLekaaMonth → first lecture → fatawa list → the row titled title
    private void openDetails(String title) {
        // Each step waits until its list shows the target text, because the lists fill after the
        // click returns.
        launchApp();
        click(R.id.frm_lekaa_month);
        waitFor("lectures", () -> clickText(LECTURE));
        waitFor("fatawa list", () -> clickText(title));
        // The page counts as ready only when the current page fragment has a view and its web view
        // has received HTML, so pageHtml and pageTitle are then non-null.
        waitFor("details page", () -> currentFragment() instanceof FatawaPagerFragment
                && details(pager().getCurrentItem()) != null && lastHtml(details(pager().getCurrentItem())) != null);
    }

    /** Clicks the first clickable ancestor of the shown text view holding text; false if none shows yet. */
    private boolean clickText(String text) {
        // The text view itself may have no click listener, so the loop walks up its parents to the
        // first view that has one.
        View v = find(currentFragment().requireView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        idle();
        return true;
    }

    private static View find(View v, String text) {
        // Depth-first with children in order, and only an exact match of the whole text counts, so
        // a title that merely contains the text is skipped.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private String body(int nid) {
        return IbnOthaimenDB.getDataBase(app).othaimenDao().getFatwaById(nid).getBody();
    }

    private ViewPager2 pager() {
        return currentFragment().requireView().findViewById(R.id.viewPager2);
    }

    private FatwaDetailsFragment details(int position) {
        // Pages are found by the tag "f" plus the position, the tag form FragmentStateAdapter
        // gives each page fragment.
        Fragment f = currentFragment().getChildFragmentManager().findFragmentByTag("f" + position);
        // Null until the page has a view, so callers can poll on it inside waitFor.
        return f != null && f.getView() != null ? (FatwaDetailsFragment) f : null;
    }

    private static String lastHtml(Fragment page) {
        HtmlView html = page.requireView().findViewById(R.id.fatwaDetailsWebV);
        // The HTML comes from the Robolectric shadow's record of the last loadDataWithBaseURL
        // call, and is null when nothing has been loaded yet.
        var data = shadowOf(html.getMyClickableWebView()).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    private String pageHtml(int position) {
        return lastHtml(details(position));
    }

    private String pageTitle(int position) {
        return ((TextView) details(position).requireView().findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Drags a page width towards the end edge (right in LTR, left in RTL), which brings the previous page in. */
    private void swipeBack(ViewPager2 pager) {
        int to = pager.getCurrentItem() - 1;
        // Ten steps of a tenth of the width make one page width, and the sign flips in RTL so the
        // drag still reaches the previous page. For a 1080 px pager each step is 108 px, or -108
        // in RTL.
        float step = (pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1) * pager.getWidth() / 10f;
        assertTrue(pager.beginFakeDrag());
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(step);
            // Idling after every step lets the pager handle each drag event before the next one.
            idle();
        }
        pager.endFakeDrag();
        waitFor("swipe", () -> pager.getCurrentItem() == to && details(to) != null);
    }

    private View dialogView() {
        // The error report and the note dialog are both looked up under the tag "dialog".
        DialogFragment dg = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dg);
        return dg.requireView();
    }

    private static String latestAlert() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d.findViewById(android.R.id.message);
        String text = message.getText().toString();
        // Dismissing the alert means the next send click raises a fresh dialog for getLatestDialog
        // to return.
        d.dismiss();
        idle();
        return text;
    }

    private View openNote() {
        details(1).requireView().findViewById(R.id.imgvNoteBtn).performClick();
        idle();
        return dialogView();
    }

    private void writeNote(View dg, String title, String desc) {
        ((EditText) dg.findViewById(R.id.edTitle)).setText(title);
        ((EditText) dg.findViewById(R.id.edDesc)).setText(desc);
        // Saving must close the dialog, and the null lookup below checks that.
        dg.findViewById(R.id.txtvSave).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
