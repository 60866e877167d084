/*
 * Builds one spinner row view. The flag picks between two layout ids given by the caller, 0 for
 * the closed-spinner layout and anything else for the dropdown layout. The chosen layout is
 * inflated into this LinearLayout, the app font is applied, and the item's title is written into
 * the text view that matches the flag.
 */
package com.zenvitor.ui.custom_views.spinner_views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrador.fatawaothaimeen.R;
import com.zenvitor.data.BaseSpinnerItem;
import com.zenvitor.utilities.AppFont;

public class DefaultSPView extends LinearLayout {

    View baseView;
    TextView spinner_txtv_item, spinner_drop_txtv_item;

    public DefaultSPView(Context context, BaseSpinnerItem data, int flag, int defaultSPV, int defaultSPV_dropdown) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // baseView is this view itself.
        if (flag == 0) baseView = inflater.inflate(defaultSPV, this);
        else baseView = inflater.inflate(defaultSPV_dropdown, this);

        spinner_txtv_item = baseView.findViewById(R.id.spinner_txtv_item);
        // Both ids are looked up whatever the flag, so one of the two fields may be null when a
        // layout lacks that view. drawData only touches the view that matches the flag.
        spinner_drop_txtv_item = baseView.findViewById(R.id.spinner_drop_txtv_item);
        AppFont.showAppFont(context, new View[]{spinner_txtv_item, spinner_drop_txtv_item});

        drawData(data, context, flag);
    }

    private void drawData(BaseSpinnerItem data, Context context, int flag) {
        // Any exception here, such as from null data or a text view missing from the inflated
        // layout, is swallowed and the row keeps its layout's text.
        try {
            if (flag == 0) {
                spinner_txtv_item.setText(data.getSpinnerItemName());
            } else {
                spinner_drop_txtv_item.setText(data.getSpinnerItemName());
            }
        } catch (Exception exception) {
        }
    }
}
