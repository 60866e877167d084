/*
 * Callback for an item click, passing the clicked value as an untyped Object.
 */
package com.zenvitor.utilities;

public interface IItemClickedListener {
    void onItemClicked(Object val);
}
