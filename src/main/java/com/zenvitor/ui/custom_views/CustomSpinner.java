package com.zenvitor.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zenvitor.data.BaseSpinnerItem;
import com.zenvitor.ui.custom_views.spinner_views.DefaultSPView;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinner extends AppCompatSpinner {
    ArrayList<BaseSpinnerItem> items = new ArrayList<>();
    int itemLayout, dropdownLayout;
    // The position last selected by code or already reported; a selection of it is not reported.
    int lastPosition = -1;

    public interface SpinnerListener {
        /**
         * pos counts the items from 1: the first item is 1. tag is the spinner's tag as text.
         */
        void onSpinnerItemSelected(String tag, ArrayList<BaseSpinnerItem> items, int pos);
    }

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the items with DefaultSPView (itemLayout closed, dropdownLayout in the list) and selects
     * selectedIndex. notifyFirstSelection false keeps that first selection from the listener; only
     * later changes of selection are reported.
     */
    public void setData(final CustomSpinner spinner, List<BaseSpinnerItem> data, final SpinnerListener listener,
                        int itemLayout, int dropdownLayout, int selectedIndex, boolean notifyFirstSelection) {
        this.items = new ArrayList<>(data);
        this.itemLayout = itemLayout;
        this.dropdownLayout = dropdownLayout;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return new DefaultSPView(getContext(), items.get(position), 0, CustomSpinner.this.itemLayout, CustomSpinner.this.dropdownLayout);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return new DefaultSPView(getContext(), items.get(position), 1, CustomSpinner.this.itemLayout, CustomSpinner.this.dropdownLayout);
            }
        });
        lastPosition = notifyFirstSelection ? -1 : selectedIndex;
        setSelection(selectedIndex);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == lastPosition) return;
                lastPosition = position;
                if (listener != null)
                    listener.onSpinnerItemSelected(spinner.getTag() == null ? null : spinner.getTag().toString(), items, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Selects the item at index (from 0) without reporting it to the listener.
     */
    public void setSelectedObject(int index) {
        lastPosition = index;
        setSelection(index);
    }
}
