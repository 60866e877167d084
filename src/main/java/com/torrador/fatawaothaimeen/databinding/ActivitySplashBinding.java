/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to three image views. inflate
 * creates the tree, attaches it when asked and then calls bind. bind finds each image by id
 * beneath the root and returns a holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView splashviewImgBtm;

  @NonNull
  public final AppCompatImageView splashviewImgLogo;

  @NonNull
  public final AppCompatImageView splashviewImgLogo2;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView splashviewImgBtm,
      @NonNull AppCompatImageView splashviewImgLogo,
      @NonNull AppCompatImageView splashviewImgLogo2) {
    this.rootView = rootView;
    this.splashviewImgBtm = splashviewImgBtm;
    this.splashviewImgLogo = splashviewImgLogo;
    this.splashviewImgLogo2 = splashviewImgLogo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as its concrete RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; passing true with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.splashview_img_btm;
      // Checks run top to bottom: with this image present and splashview_img_logo absent, id holds
      // splashview_img_logo when the block is left, and that is the name reported.
      AppCompatImageView splashviewImgBtm = ViewBindings.findChildViewById(rootView, id);
      if (splashviewImgBtm == null) {
        break missingId;
      }

      id = R.id.splashview_img_logo;
      AppCompatImageView splashviewImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashviewImgLogo == null) {
        break missingId;
      }

      id = R.id.splashview_img_logo2;
      AppCompatImageView splashviewImgLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (splashviewImgLogo2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every child is found, so a root of another
      // type surfaces as ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashviewImgBtm, splashviewImgLogo,
          splashviewImgLogo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
