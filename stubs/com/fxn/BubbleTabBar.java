// Stand-in for com.fxn.BubbleTabBar (BubbleTabBar library): a small working replacement. It shows
// one bubble per item of the menu resource named by the layout attribute bubbletab_menuResource;
// the selected bubble gets a rounded background and its title on one line, the others show their
// icon only and share the width that is left.
package com.fxn;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BubbleTabBar extends BaseBottomView {
    private final Menu menu;
    private OnBubbleClickListener listener;

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = menuResource(attrs);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            addView(bubble(menu.getItem(i), i));
        }
        setSelected(0);
    }

    /** The menu resource given in the layout as bubbletab_menuResource, or 0. */
    private static int menuResource(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bubbletab_menuResource".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        return 0;
    }

    private TextView bubble(MenuItem item, final int position) {
        TextView bubble = new TextView(getContext());
        bubble.setId(item.getItemId());
        bubble.setGravity(Gravity.CENTER);
        bubble.setSingleLine(true);
        bubble.setCompoundDrawablePadding(8);
        bubble.setPadding(16, 16, 16, 16);
        bubble.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        bubble.setOnClickListener(v -> {
            setSelected(position);
            if (listener != null) {
                listener.onBubbleClick(v.getId());
            }
        });
        return bubble;
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        this.listener = listener;
    }

    /** Highlights the bubble at position without calling the listener; -1 clears all. */
    @Override
    public void setSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView bubble = (TextView) getChildAt(i);
            boolean selected = i == position;
            bubble.setSelected(selected);
            bubble.setText(selected ? menu.getItem(i).getTitle() : "");
            // The selected bubble takes the width of its icon and title; the others share the rest.
            bubble.setLayoutParams(selected
                    ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            GradientDrawable bg = null;
            if (selected) {
                bg = new GradientDrawable();
                bg.setCornerRadius(48);
                bg.setColor(Color.argb(0x33, 0x2E, 0x7D, 0x32));
            }
            bubble.setBackground(bg);
        }
    }
}
