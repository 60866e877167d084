/*
 * Gives typed access to the view_settings_item layout: a RelativeLayout root with an icon frame,
 * an icon image and a title text. The inflate overloads inflate it and pass it to bind. bind
 * resolves frmIcon, imgvIcon and txtvTitle in that order and throws an exception naming the first
 * one missing.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class ViewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmIcon;

  @NonNull
  public final AppCompatImageView imgvIcon;

  @NonNull
  public final AppCompatTextView txtvTitle;

  private ViewSettingsItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frmIcon,
      @NonNull AppCompatImageView imgvIcon, @NonNull AppCompatTextView txtvTitle) {
    this.rootView = rootView;
    this.frmIcon = frmIcon;
    this.imgvIcon = imgvIcon;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true
    // the view is added once below, and the parent must be non-null.
    View root = inflater.inflate(R.layout.view_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id at that view's ID; for example, with frmIcon present but
    // imgvIcon absent, txtvTitle is not searched and imgvIcon is reported.
    missingId: {
      id = R.id.frmIcon;
      FrameLayout frmIcon = ViewBindings.findChildViewById(rootView, id);
      if (frmIcon == null) {
        break missingId;
      }

      id = R.id.imgvIcon;
      AppCompatImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.txtvTitle;
      AppCompatTextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a root of another type throws
      // ClassCastException.
      return new ViewSettingsItemBinding((RelativeLayout) rootView, frmIcon, imgvIcon, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
