// Stand-in for com.fxn.OnBubbleClickListener (BubbleTabBar library): a small working replacement.
package com.fxn;

public interface OnBubbleClickListener {
    /** Called with the menu item id of the tapped bubble. */
    void onBubbleClick(int id);
}
