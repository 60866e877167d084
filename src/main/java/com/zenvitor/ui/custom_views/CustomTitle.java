/*
 * Title bar view that inflates its layout through a view binding into itself and applies the app
 * font to both title texts. It exposes setters for the two title strings and for showing or hiding
 * the main title block and the back area. A listener passed to enableBtnsClick receives
 * back-button clicks.
 */
package com.zenvitor.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torrador.fatawaothaimeen.databinding.CustomTitleBinding;
import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.ITitleListener;

public class CustomTitle extends LinearLayout {
    CustomTitleBinding binding;
    ITitleListener listenerMain;

    public CustomTitle(Context context) {
        super(context);
        init(context);
    }

    public CustomTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this view as parent with attach set to true makes the inflated layout the
        // children of this LinearLayout.
        binding = CustomTitleBinding.inflate(LayoutInflater.from(context), CustomTitle.this, true);
        updateTitleFont();
    }


    /**
     * The back button has no click handler until this is called, and a later call replaces the
     * stored listener.
     */
    public void enableBtnsClick(final ITitleListener listener) {
        listenerMain = listener;
        binding.customtitleBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listenerMain.onBackPressed();
            }
        });
    }

    /**
     * Public, so it can be called again to reapply the app font to both title texts.
     */
    public void updateTitleFont() {
        AppFont.showAppFont(getContext(), new View[]{binding.customtitleTxtTitle1, binding.customtitleTxtTitle2});
    }

    public void updateTitle1(String txt) {
        binding.customtitleTxtTitle1.setText(txt);
    }

    public void updateTitle2(String txt) {
        binding.customtitleTxtTitle2.setText(txt);
    }

    public void showMainTitle() {
        binding.customtitleLMainTitle.setVisibility(VISIBLE);
    }

    public void removeMainTitle() {
        // GONE removes the block from layout so it takes no space, unlike INVISIBLE.
        binding.customtitleLMainTitle.setVisibility(GONE);
    }

    public void showBack() {
        binding.customtitleLBack.setVisibility(VISIBLE);
    }

    public void removeBack() {
        binding.customtitleLBack.setVisibility(GONE);
    }
}
