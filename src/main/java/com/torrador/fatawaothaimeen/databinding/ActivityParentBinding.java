/*
 * Binds the activity_parent layout, whose root must be a DrawerLayout, to typed fields. inflate
 * builds the view tree, attaches it to a parent when asked, and hands the root to bind. bind looks
 * up five child views by id in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException that names it. When all five are found it returns one holder with final
 * fields for them. The root is held twice, as rootView and as drawerLayout, both the same object.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.Menu;
import com.torrador.fatawaothaimeen.ui.custom_views.MyBottomView;
import com.fxn.BubbleTabBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityParentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BubbleTabBar btmNavBar21A;

  @NonNull
  public final MyBottomView btmNavBarB21;

  /**
   * Same object as rootView; bind casts the root to fill this field instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarLayout parentviewAppBar;

  @NonNull
  public final LinearLayout parentviewLnrTopBarParent;

  @NonNull
  public final Menu parentviewNvNavigationview;

  private ActivityParentBinding(@NonNull DrawerLayout rootView,
      @NonNull BubbleTabBar btmNavBar21A, @NonNull MyBottomView btmNavBarB21,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarLayout parentviewAppBar,
      @NonNull LinearLayout parentviewLnrTopBarParent,
      @NonNull Menu parentviewNvNavigationview) {
    this.rootView = rootView;
    this.btmNavBar21A = btmNavBar21A;
    this.btmNavBarB21 = btmNavBarB21;
    this.drawerLayout = drawerLayout;
    this.parentviewAppBar = parentviewAppBar;
    this.parentviewLnrTopBarParent = parentviewLnrTopBarParent;
    this.parentviewNvNavigationview = parentviewNvNavigationview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching is done
    // by hand below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btmNavBar21A;
      // Lookups run in this order, so when several views are absent the error names the first one,
      // here btmNavBar21A before btmNavBarB21.
      BubbleTabBar btmNavBar21A = ViewBindings.findChildViewById(rootView, id);
      if (btmNavBar21A == null) {
        break missingId;
      }

      id = R.id.btmNavBarB21;
      MyBottomView btmNavBarB21 = ViewBindings.findChildViewById(rootView, id);
      if (btmNavBarB21 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a DrawerLayout throws
      // ClassCastException here rather than reaching the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.parentviewAppBar;
      AppBarLayout parentviewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (parentviewAppBar == null) {
        break missingId;
      }

      id = R.id.parentview_lnr_top_bar_parent;
      LinearLayout parentviewLnrTopBarParent = ViewBindings.findChildViewById(rootView, id);
      if (parentviewLnrTopBarParent == null) {
        break missingId;
      }

      id = R.id.parentview_nv_navigationview;
      Menu parentviewNvNavigationview = ViewBindings.findChildViewById(rootView, id);
      if (parentviewNvNavigationview == null) {
        break missingId;
      }

      return new ActivityParentBinding((DrawerLayout) rootView, btmNavBar21A, btmNavBarB21,
          drawerLayout, parentviewAppBar, parentviewLnrTopBarParent, parentviewNvNavigationview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
