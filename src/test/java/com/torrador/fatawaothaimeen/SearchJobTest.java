/*
 * Drives search end to end under Robolectric and also calls the text-folding helpers directly. The
 * first test types a query with harakat and outer spaces, reads the results from the activity's
 * view model, then taps the second row and checks that the pager opens on that index with the
 * match wrapped in the highlight span. The second test covers how the All box and the four field
 * boxes drive each other, the two refusal toasts, and saved options coming back on reopen. The
 * helpers read the screen through view ids and through the HTML the web view shadow last recorded.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torrador.fatawaothaimeen.Search.SearchFrg;
import com.torrador.fatawaothaimeen.Search.SearchResult;
import com.torrador.fatawaothaimeen.Search.SearchResultsFrg;
import com.torrador.fatawaothaimeen.Search.SearchUtil;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatawaPagerFragment;
import com.torrador.fatawaothaimeen.ui.custom_views.HtmlView;
import com.torrador.fatawaothaimeen.utils.MyAppSettings;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.torrador.fatawaothaimeen.utils.WebUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The home search bar opens SearchFrg; its results list, and a result opens the pager with the word highlighted. */
public class SearchJobTest extends AppTestBase {

    /**
     * Opening tag expected around a highlighted word in the rendered pages, including the two
     * spaces after "style="; it is compared as plain text, so the spacing must match exactly. The
     * direct reformatTxtSearch checks in the third test expect WebViewSearchWordFontColorKey here
     * instead of this colour value.
     */
    static final String MARK = "<span style=  'color:" + MyConstants.WebViewSearchWordFontColor + ";'>";

    @Test
    public void searchListsResultsAndOpensOneWithTheWordHighlighted() {
        launchApp();
        openSearch();
        // The assertion on getWord below shows this query is kept folded as "الزكاه": outer spaces
        // and harakat go and ة becomes ه.
        search(" الزَّكاة ");
        waitFor("results", () -> currentFragment() instanceof SearchResultsFrg);

        List<SearchResult> results = activity.mainActVM.getSearchResults();
        List<Integer> nids = results.stream().map(r -> r.getSearchItem().getNid()).collect(Collectors.toList());
        // Order is part of the check, so the same three matches returned in a different order fail
        // here.
        assertEquals(List.of(203, 207, 211), nids);
        assertEquals("الزكاه", results.get(0).getWord());
        // The count in the second title line follows the result list size: three results give "3".
        assertEquals("عدد النتائج: 3 فتوى", ((TextView) view(R.id.customtitle_txt_title_2)).getText().toString());
        RecyclerView rv = currentFragment().requireView().findViewById(R.id.rv);
        // Waits for position 1, the row tapped below, to be bound before touching it.
        waitFor("rows", () -> rv.findViewHolderForAdapterPosition(1) != null);
        // Rows in the list already carry the highlight, not only the details page.
        assertTrue(html(rv.findViewHolderForAdapterPosition(0).itemView, R.id.row_search_webv).contains(MARK));

        // Tapping the row at index 1 must open the pager on the same index, which the check on
        // getCurrentItem below asserts.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // page() stays null until the shown page has a view and its web view has been given HTML,
        // so this waits for the loaded content, not just the fragment.
        waitFor("details", () -> currentFragment() instanceof FatawaPagerFragment && page() != null);
        assertEquals(1, ((ViewPager2) currentFragment().requireView().findViewById(R.id.viewPager2)).getCurrentItem());
        String body = html(page().requireView(), R.id.fatwaDetailsWebV);
        // The match is found on the folded word, but the original characters, diacritics included,
        // are what get wrapped.
        assertTrue(body, body.contains(MARK + "الزَّكاةِ</span>"));
    }

    @Test
    public void optionsFollowAllAndAreSavedAndRestoredAndBlankOrNoFieldDoesNotSearch() {
        launchApp();
        openSearch();
        // Digits follow checks(): all, titles, darb, month, bab; every box starts checked here.
        assertEquals("11111", checks());
        click(R.id.chkDarb);
        // Clearing one field also clears All, so 11111 becomes 01011.
        assertEquals("01011", checks());
        click(R.id.chkAll);
        assertEquals("11111", checks());
        click(R.id.chkAll);
        // All acts as a master switch, setting or clearing all four fields at once.
        assertEquals("00000", checks());

        search("الزكاة");
        // With no field checked the search is refused before the text is used.
        assertEquals(app.getString(R.string.choose_search_field), ShadowToast.getTextOfLatestToast());
        click(R.id.chkTitles);
        // Turning saving on stores the current boxes at once: titles is already true in settings.
        click(R.id.chkSaveOptions);
        assertTrue(MyAppSettings.isSearchOptionsStored());
        assertTrue(MyAppSettings.isSearchOptionTitles());
        click(R.id.chkMonth);
        assertTrue(MyAppSettings.isSearchOptionLekaaMonth());
        // Once saving is on, each later click is stored too; with two of four fields set, All
        // stays false.
        assertFalse(MyAppSettings.isSearchOptionAll());

        search("   ");
        // Now that a field is checked, whitespace-only text reaches the blank check and is
        // refused; the screen stays on SearchFrg.
        assertEquals(app.getString(R.string.enter_search_text), ShadowToast.getTextOfLatestToast());
        assertTrue(currentFragment() instanceof SearchFrg);

        activity.onBackPressed();
        idle();
        openSearch();
        // Reopening restores the saved boxes, titles and month only, rather than the all-checked
        // start.
        assertEquals("01010", checks());
        assertTrue(((CheckBox) view(R.id.chkSaveOptions)).isChecked());
    }

    @Test
    public void searchTextIsFoldedAndTheWordHighlightedOutsideMarkup() {
        // punctuation and outer spaces go; alef forms -> ا, hamza carriers -> ء, ى -> ي, ة -> ه, harakat dropped
        assertEquals("مءمن في مساله علي", WebUtil.formatSearchTxt("  مُؤْمِنٌ فِي مَسْأَلَةٍ! عَلَى. "));
        // Alef with hamza below folds to plain alef, ة to ه, and harakat are dropped.
        assertEquals("اخراج الزكاه", WebUtil.formatSearchTxt("إِخْراجُ الزَّكاةِ"));

        String text = "<p>إِخْراجُ الزَّكاةِ نَقْدًا</p>";
        assertEquals(text, SearchUtil.reformatTxtSearch(text, false, "الزكاه"));
        // A blank search word also returns the text unchanged, even with highlighting on.
        assertEquals(text, SearchUtil.reformatTxtSearch(text, true, "  "));
        String key = "<span style=  'color:" + MyConstants.WebViewSearchWordFontColorKey + ";'>";
        // The output has two spaces before the span where the input had one; the assertion holds
        // that exact form.
        assertEquals("<p>إِخْراجُ  " + key + "الزَّكاةِ</span> نَقْدًا</p>", SearchUtil.reformatTxtSearch(text, true, "الزكاه"));
        // tatweel is dropped so a stretched word still matches
        assertEquals("زكاة  " + key + "الزكاة</span>", SearchUtil.reformatTxtSearch("زكاة الزكـاة", true, "الزكاه"));
        // a match touching tag attributes is left as it is
        String font = "<font color='red'>الزكاة</font>";
        assertEquals(font, SearchUtil.reformatTxtSearch(font, true, "الزكاه"));
    }

    /**
     * Taps the home search entry and checks that SearchFrg is the current fragment.
     */
    private void openSearch() {
        ((View) view(R.id.lSearch)).performClick();
        idle();
        assertTrue(currentFragment() instanceof SearchFrg);
    }

    /**
     * Sets the field text directly, so no key events are sent, then taps the search button.
     */
    private void search(String text) {
        ((EditText) currentFragment().requireView().findViewById(R.id.ed_search)).setText(text);
        click(R.id.txtvSearch);
    }

    /** all, titles, darb, month, bab as 1/0. */
    private String checks() {
        StringBuilder s = new StringBuilder();
        // The id order fixes the digit order that the asserted strings depend on.
        for (int id : new int[]{R.id.chkAll, R.id.chkTitles, R.id.chkDarb, R.id.chkMonth, R.id.chkBab}) {
            s.append(((CheckBox) currentFragment().requireView().findViewById(id)).isChecked() ? '1' : '0');
        }
        return s.toString();
    }

    private Fragment page() {
        ViewPager2 pager = currentFragment().requireView().findViewById(R.id.viewPager2);
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position.
        Fragment f = currentFragment().getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // Null until the fragment, its view and the web view's loaded HTML all exist, so callers
        // can poll it.
        return f != null && f.getView() != null && html(f.getView(), R.id.fatwaDetailsWebV) != null ? f : null;
    }

    private static String html(View root, int id) {
        HtmlView v = root.findViewById(id);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; with no call yet
        // it is null and so is the result.
        var data = shadowOf(v.getMyClickableWebView()).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }
}
