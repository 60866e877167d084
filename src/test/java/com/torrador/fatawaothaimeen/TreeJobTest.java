/*
 * Walks the tree screens on the shipped data: the fiqh index, the subject index and the three
 * lecture entries. rows() gives the shown row texts in order, so each list assertion checks both
 * which nodes are visible and where. Tapping a parent toggles its children in place without
 * leaving the screen, imgvAction toggles expand all and collapse all, and tapping a leaf opens
 * FatawaListFrg with that leaf's name in the title.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrador.fatawaothaimeen.ui.fragments.FatawaListFrg;
import com.torrador.fatawaothaimeen.ui.fragments.MainFrg;
import com.torrador.fatawaothaimeen.ui.fragments.TreeFrg;

import org.junit.Test;

import java.util.List;

/** Home's index and lecture entries open TreeFrg on the shipped DB; a leaf opens its fatawa list. */
public class TreeJobTest extends RowsTestBase {

    @Test
    public void fekhTreeExpandsCollapsesAndLeafOpensItsList() {
        launchApp();
        click(R.id.frm_index_fekh);
        // Waits for TreeFrg with three rows, the top-level books.
        waitForRows(TreeFrg.class, 3);
        assertTrue(title().contains(activity.getString(R.string.index_fekh)));
        assertEquals(List.of("كتاب الطهارة", "كتاب الصلاة", "كتاب الزكاة"), rows());

        clickRow("كتاب الصلاة"); // a parent expands (children by sortf) and opens nothing
        assertEquals(List.of("كتاب الطهارة", "كتاب الصلاة", "باب سجود السهو", "باب الأذان", "كتاب الزكاة"), rows());
        // A second tap on the same parent collapses it again.
        clickRow("كتاب الصلاة");
        assertEquals(List.of("كتاب الطهارة", "كتاب الصلاة", "كتاب الزكاة"), rows());

        click(R.id.imgvAction); // expand all
        // Expand all puts each child straight under its own parent.
        assertEquals(List.of("كتاب الطهارة", "باب المياه", "باب التيمم", "كتاب الصلاة", "باب سجود السهو",
                "باب الأذان", "كتاب الزكاة"), rows());
        click(R.id.imgvAction); // collapse all
        assertEquals(List.of("كتاب الطهارة", "كتاب الصلاة", "كتاب الزكاة"), rows());

        clickRow("كتاب الصلاة");
        clickRow("باب الأذان");
        // A leaf opens its fatawa list, here one fatwa under the leaf's title.
        waitForRows(FatawaListFrg.class, 1);
        assertEquals(List.of("أَذانُ المسافر فِي البَرِّيَّةِ"), rows());
        assertTrue(title().contains("باب الأذان"));
    }

    @Test
    public void subjectTreeLoadsAllThreeLevels() {
        launchApp();
        click(R.id.frm_index_subject);
        waitForRows(TreeFrg.class, 2);
        assertEquals(List.of("العقيدة", "الآداب"), rows());
        click(R.id.imgvAction);
        // After expand all, nodes of every level appear in one flat, ordered list.
        assertEquals(List.of("العقيدة", "الإيمان بالملائكة", "القضاء والقدر", "الآداب", "آداب الأسرة",
                "بر الوالدين", "صلة الرحم"), rows());
        clickRow("بر الوالدين");
        // A deepest node opens its list, here a single fatwa.
        waitForRows(FatawaListFrg.class, 1);
        assertEquals(List.of("بِرُّ الوالِدَيْنِ بَعْدَ مَوْتِهِما"), rows());
    }

    @Test
    public void eachLectureEntryListsItsCategoryAndALectureOpensItsFatawa() {
        launchApp();
        // Each row holds the home entry id, the title string expected on TreeFrg, and its two
        // lecture rows in order.
        Object[][] entries = {
                {R.id.frm_lekaa_month, R.string.lekaa_month, List.of("لقاء الشهر الأول", "لقاء الشهر الثاني")},
                {R.id.frm_lekaa_bab, R.string.lekaa_bab, List.of("لقاء الباب المفتوح الأول", "لقاء الباب المفتوح الثاني")},
                {R.id.frm_nor_darb, R.string.nor_darb, List.of("نور على الدرب الشريط الأول", "نور على الدرب الشريط الثاني")},
        };
        for (Object[] e : entries) {
            click((Integer) e[0]);
            waitForRows(TreeFrg.class, 2);
            assertTrue(title().contains(activity.getString((Integer) e[1])));
            assertEquals(e[2], rows());
            activity.onBackPressed(); // back to home, whose entries work again
            idle();
            assertTrue(currentFragment() instanceof MainFrg);
        }
        click(R.id.frm_nor_darb);
        waitForRows(TreeFrg.class, 2);
        clickRow("نور على الدرب الشريط الأول"); // lid 104
        waitForRows(FatawaListFrg.class, 2);
        // That lecture lists two fatawa, in this order.
        assertEquals(List.of("حُكْمُ الحُلِيِّ المُعَدِّ لِلُّبْسِ", "التَّيَمُّمُ عِنْدَ عَدَمِ الماءِ"), rows());
        assertTrue(title().contains("نور على الدرب الشريط الأول"));
    }
}
