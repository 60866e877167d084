package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall;
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository;
import com.torrador.fatawaothaimeen.utils.WebUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/** MyRepository.searchData's option branches on the shipped DB (the search job rests on them). */
public class SearchDataTest extends AppTestBase {
    private final MyRepository repo = new MyRepository(RuntimeEnvironment.getApplication());

    /** Options: T titles, D darb (89), M month (91), B bab (90); the word goes in folded as SearchFrg folds it. */
    private TreeSet<Integer> search(String word, String options) {
        LiveData<List<NodeSmall>> data = repo.searchData(WebUtil.formatSearchTxt(word), options.contains("T"),
                options.contains("D"), options.contains("M"), options.contains("B"));
        TreeSet<Integer> ids = new TreeSet<>();
        Observer<List<NodeSmall>> observer = list -> list.forEach(n -> ids.add(n.getNid()));
        data.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        data.removeObserver(observer);
        assertEquals("answered: " + word + " " + options, true, data.getValue() != null);
        return ids;
    }

    private static TreeSet<Integer> ids(Integer... ids) {
        return new TreeSet<>(List.of(ids));
    }

    @Test
    public void eachOptionCombinationSearchesItsFieldsAndCategories() {
        repo.initMainDatabases();
        // titles only: titles of every category; no option: bodies only
        assertEquals(ids(201, 205, 209), search("المسافر", "T"));
        assertEquals(ids(), search("المسافر", ""));
        assertEquals(ids(202, 206, 210, 212), search("الخشوع", ""));
        // titles + a category: title or body, within that category
        assertEquals(ids(205), search("المسافر", "TD"));
        assertEquals(ids(206), search("الخشوع", "TD"));
        assertEquals(ids(201), search("المسافر", "TM"));
        assertEquals(ids(211), search("الزكاة", "TB"));
        assertEquals(ids(203, 207, 211), search("الزكاة", "TDMB"));
        // a category alone: bodies within it; two categories join
        assertEquals(ids(206), search("الخشوع", "D"));
        assertEquals(ids(202), search("الخشوع", "M"));
        assertEquals(ids(210, 212), search("الخشوع", "B"));
        assertEquals(ids(206, 210, 212), search("الخشوع", "DB"));
        assertEquals(ids(), search("المسافر", "D"));
        // text no node holds
        assertEquals(ids(), search("الفضاء", "T"));
        assertEquals(ids(), search("الفضاء", ""));
        assertEquals(ids(), search("الفضاء", "TDMB"));
        // blank text: no text condition, so every node (of the chosen categories) matches
        assertEquals(ids(201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212), search(" ", ""));
        assertEquals(ids(205, 206, 207, 208), search("", "D"));
    }
}
