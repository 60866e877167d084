package com.zenvitor.base_act_frg.myapp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.torrador.fatawaothaimeen.R;
import com.zenvitor.base_act_frg.BaseAppCompatActivity;
import com.zenvitor.ui.custom_views.CustomTitle;

public abstract class BaseParentActivity extends BaseAppCompatActivity {
    CustomTitle customTitle;

    public abstract DrawerLayout getDrawerLayout();

    /**
     * The bar that holds the CustomTitle.
     */
    public abstract LinearLayout getTopBarParent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme (night mode) is in place before any layout.
        setCurrentTheme();
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing here; subclasses apply their theme.
     */
    public void setCurrentTheme() {
    }

    public void disableMenuFunction() {
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void showTopBar() {
        getTopBarParent().setVisibility(View.VISIBLE);
    }

    public void hideTopBar() {
        getTopBarParent().setVisibility(View.GONE);
    }

    /**
     * Made and added to the top bar on the first call, so getTopBarParent must be usable by then.
     */
    public CustomTitle getCustomTitle() {
        if (customTitle == null) {
            customTitle = new CustomTitle(this);
            getTopBarParent().addView(customTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return customTitle;
    }

    public void showDefaultCustomTitle() {
        getCustomTitle().showMainTitle();
        getCustomTitle().removeBack();
    }

    public void updateTitle1(String txt) {
        getCustomTitle().updateTitle1(txt);
    }

    public void updateTitle2(String txt) {
        getCustomTitle().updateTitle2(txt);
    }

    public void showBack() {
        getCustomTitle().showBack();
    }

    public void removeBack() {
        getCustomTitle().removeBack();
    }

    /**
     * The fragment the nav host shows now, or null before the nav host or its first destination
     * exists.
     */
    public Fragment getCurrentFragment() {
        Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHost == null) return null;
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
