/*
 * Inflates a settings header layout into this RelativeLayout, applies the app font to its text
 * view and sets that text from the headerTitle XML attribute. The constructor calls initView
 * before doWork because doWork reads the binding that initView creates.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.ViewSettingsHeaderBinding;
import com.zenvitor.utilities.AppFont;

public class SettingsHeaderView extends RelativeLayout {

    ViewSettingsHeaderBinding binding;


    public AppCompatTextView getTxtvHeader() {
        // Exposes the inflated text view so callers can change the header text after construction.
        return binding.txtvHeader;
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        doWork(attrs);
    }

    private void initView(Context context) {
        // Passing true for attachToRoot adds the inflated views as children of this layout.
        binding = ViewSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true);

    }

    private void doWork(AttributeSet attrs) {
        AppFont.showAppFont(getContext(), new View[]{binding.txtvHeader});

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsHeaderView);
        // Yields null when the attribute is missing from XML, and the header then shows empty
        // text.
        String strHeader  = a.getString(R.styleable.SettingsHeaderView_headerTitle);

        // The TypedArray must not be read after recycle, so the title is taken out of it first.
        a.recycle();

        binding.txtvHeader.setText(strHeader );

    }
}
