/*
 * Abstract LinearLayout base for bottom bar views. Its three constructors pass straight to
 * LinearLayout, and each subclass must implement setSelected to mark one item by its position.
 */
package com.fxn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This abstract class describes what the bottombar's design should contain.
 */
public abstract class BaseBottomView extends LinearLayout {

    public BaseBottomView(Context context) {
        super(context);
    }

    public BaseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes an int position, so it overloads View.setSelected(boolean) rather than overriding it.
     */
    public abstract void setSelected(int position);
}
