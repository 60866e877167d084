/*
 * Holds one spinner entry's title, which is set in the constructor and read back by
 * getSpinnerItemName.
 */
package com.zenvitor.data;

public class BaseSpinnerItem {
    private String title;

    public BaseSpinnerItem(String title) {
        this.title = title;
    }

    public String getSpinnerItemName() {
        return title;
    }
}
