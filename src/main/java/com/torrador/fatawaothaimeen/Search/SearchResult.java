/*
 * Pairs the word that was searched with the item it matched; the setters return this so both can
 * be set in one chained call.
 */
package com.torrador.fatawaothaimeen.Search;

import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall;

public class SearchResult {

    private String word;
    private NodeSmall searchItem;

    public String getWord() {
        return word;
    }

    public SearchResult setWord(String word) {
        this.word = word;
        return this;
    }

    public NodeSmall getSearchItem() {
        return searchItem;
    }

    public SearchResult setSearchItem(NodeSmall searchItem) {
        this.searchItem = searchItem;
        return this;
    }
}
