package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox whose state can be set without calling its change listener.
 */
public class MyCheckBox extends AppCompatCheckBox {

    private OnCheckedChangeListener listener;

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Kept so setChecked(checked, false) can detach it for one change.
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * With notify false the state changes but the change listener is not called.
     */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
