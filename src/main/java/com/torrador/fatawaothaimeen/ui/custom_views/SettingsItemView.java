/*
 * Inflates a settings row layout into this RelativeLayout, applies the app font to its title and
 * fills the title and icon from the itemTitle and itemIconId XML attributes. The constructor runs
 * initView before doWork because doWork uses the binding.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.ViewSettingsItemBinding;
import com.zenvitor.utilities.AppFont;

public class SettingsItemView extends RelativeLayout {

    ViewSettingsItemBinding binding;


    /**
     * Getters expose the inflated views so screens can change the title or icon at runtime.
     */
    public AppCompatTextView getTxtvTitle() {
        return binding.txtvTitle;
    }

    public AppCompatImageView getImgvIcon() {
        return binding.imgvIcon;
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        doWork(attrs);
    }

    private void initView(Context context) {
        // attachToRoot true makes the inflated views children of this layout.
        binding = ViewSettingsItemBinding.inflate(LayoutInflater.from(context), this, true);

    }

    private void doWork(AttributeSet attrs) {
        AppFont.showAppFont(getContext(), new View[]{binding.txtvTitle});

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsItemView);
        String strTitle  = a.getString(R.styleable.SettingsItemView_itemTitle);
        // A row without itemIconId in XML shows the setting_shikh_info drawable.
        int iconId = a.getResourceId(R.styleable.SettingsItemView_itemIconId, R.drawable.setting_shikh_info);

        // Both values are read before recycle, since the TypedArray can't be used afterwards.
        a.recycle();

        binding.txtvTitle.setText(strTitle);
        binding.imgvIcon.setImageResource(iconId );

    }
}
