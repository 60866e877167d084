/*
 * Each constructor, whether called from code or from XML inflation, runs initView. initView
 * inflates MenuBinding with this LinearLayout as parent and attaches the menu's root as its child.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torrador.fatawaothaimeen.databinding.MenuBinding;

/**
 * The drawer's navigation view in activity_parent; it shows the menu layout.
 */
public class Menu extends LinearLayout {

    MenuBinding binding;

    public Menu(Context context) {
        super(context);
        initView(context);
    }

    public Menu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Menu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToParent true adds the inflated root to this layout right away.
        binding = MenuBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
