/*
 * Four-item bottom navigation bar (home, favorites, notes, settings) built on BaseBottomView. Each
 * tap first restyles the bar through setSelected, then asks the hosting MainActivity to open the
 * matching screen, so the view must live inside a MainActivity. setSelected resets every item to
 * the unselected look before highlighting one. The chosen item gets a larger layout weight, a
 * rounded background, its "on" icon and its title text. Unselected items show only their "off"
 * icon with no title.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.BottomViewBinding;
import com.torrador.fatawaothaimeen.ui.Main.MainActivity;
import com.fxn.BaseBottomView;
import com.zenvitor.utilities.AppFont;

public class MyBottomView  extends BaseBottomView {
    BottomViewBinding binding;
    /**
     * Weight of the selected item against 1 for each other item. With four items that is 1.5 of a
     * 4.5 total, one third of the weighted space, against 1/4.5 for each of the rest.
     */
    Float selectedWeight=1.5f;
    public MyBottomView(Context context) {
        super(context);
        initView(context);
        // doWork runs after initView because it reads views from the binding.
        doWork();
    }

    public MyBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        doWork();
    }

    public MyBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        doWork();
    }

    private void initView(Context context) {
        binding= BottomViewBinding.inflate(LayoutInflater.from(context),this,true);
    }

    private void doWork() {
        //set app font in this view
        AppFont.showAppFont(getContext(),new View[]{binding.navigationHomeTitle,binding.navigationFavoritesTitle,binding.navigationNotesTitle,binding.navigationSettingsTitle});

        //listener of  navigation items
        binding.navigationHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar is restyled before navigating. The cast throws ClassCastException if the
                // context is not a MainActivity.
                setSelected(0);
                ((MainActivity)getContext()).openMainFragment();
            }
        });

        binding.navigationFavorites.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(1);
                ((MainActivity)getContext()).openFavoritesFromBtmClick();
            }
        });

        binding.navigationNotes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(2);
                ((MainActivity)getContext()).openNotesFromBtmClick();
            }
        });


        binding.navigationSettings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(3);
                ((MainActivity)getContext()).openSettingsFromBtmClick();
            }
        });
    }

    /**
     * Overrides the base-class entry point, so a selection set from outside the bar is drawn the
     * same way as a tap. Positions 0 to 3 map to home, favorites, notes and settings. Any other
     * value leaves every item reset with nothing highlighted.
     */
    @Override
    public void setSelected(int position) {
        //reset view before colored
        resetView();

        //selected item gets larger weight, background, icon and its text
        if (position == 0) {
            setWeight(binding.navigationHome,selectedWeight);

            // set selected drawable
            binding.navigationHome.setBackgroundResource(R.drawable.rounded_btm_item_selected_bg);
            binding.navigationHomeIcon.setImageResource(R.drawable.home_on);
            binding.navigationHomeTitle.setText(getContext().getString(R.string.menu_home));

        } else if (position == 1) {
            setWeight(binding.navigationFavorites,selectedWeight);

            // set selected drawable
            binding.navigationFavorites.setBackgroundResource(R.drawable.rounded_btm_item_selected_bg);
            binding.navigationFavoritesIcon.setImageResource(R.drawable.favorite_on);
            binding.navigationFavoritesTitle.setText(getContext().getString(R.string.menu_favorites));

        } else if (position == 2) {
            setWeight(binding.navigationNotes,selectedWeight);

            binding.navigationNotes.setBackgroundResource(R.drawable.rounded_btm_item_selected_bg);
            binding.navigationNotesIcon.setImageResource(R.drawable.nots_on);
            binding.navigationNotesTitle.setText(getContext().getString(R.string.menu_notes));

        } else if (position == 3) {
            setWeight(binding.navigationSettings,selectedWeight);

            binding.navigationSettings.setBackgroundResource(R.drawable.rounded_btm_item_selected_bg);
            binding.navigationSettingsIcon.setImageResource(R.drawable.settings_on);
            binding.navigationSettingsTitle.setText(getContext().getString(R.string.menu_settings));
        }
    }

    /**
     * reset all view before change
     */
    private void resetView() {
        //removing background of all views
        for (int i = 0; i < binding.bottomViewContainer.getChildCount(); i++) {
            // Clears the background of every child of the container, not only the four known
            // items; resource id 0 removes the background.
            binding.bottomViewContainer.getChildAt(i).setBackgroundResource(0);
        }

        // reset icons
        binding.navigationHomeIcon.setImageResource(R.drawable.home_off);
        binding.navigationFavoritesIcon.setImageResource(R.drawable.favorite_off);
        binding.navigationNotesIcon.setImageResource(R.drawable.nots_off);
        binding.navigationSettingsIcon.setImageResource(R.drawable.settings_off);

        // remove text
        binding.navigationHomeTitle.setText("");
        binding.navigationFavoritesTitle.setText("");
        binding.navigationNotesTitle.setText("");
        binding.navigationSettingsTitle.setText("");

        // reset weights
        setWeight(binding.navigationHome,1);
        setWeight(binding.navigationFavorites,1);
        setWeight(binding.navigationNotes,1);
        setWeight(binding.navigationSettings,1);
    }

    /**
     * set layout weight for view
     */
    private void setWeight(View view,float weight)
    {
        // The cast assumes each item sits directly in a LinearLayout. setLayoutParams is called
        // again so the parent lays out with the new weight.
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)view.getLayoutParams();
        params.weight=weight;
        view.setLayoutParams(params);
    }

}
