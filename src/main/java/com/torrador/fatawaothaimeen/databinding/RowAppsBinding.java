/*
 * Binds the row_apps layout, a RelativeLayout root holding a LinearLayout, two image views and two
 * text views. bind looks these up by id in a fixed order and throws a NullPointerException naming
 * the first one not found. The root itself is stored twice, as the private rootView and as the
 * public rowAppsContainer, so callers can reach it either way.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class RowAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * Same object as the root view, not a separate child; bind sets it from a cast of rootView
   * rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rowAppsContainer;

  @NonNull
  public final AppCompatImageView rowAppsImgvDownload;

  @NonNull
  public final AppCompatImageView rowAppsImgvIcon;

  @NonNull
  public final AppCompatTextView rowAppsTxtvDesc;

  @NonNull
  public final AppCompatTextView rowAppsTxtvName;

  private RowAppsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rowAppsContainer, @NonNull AppCompatImageView rowAppsImgvDownload,
      @NonNull AppCompatImageView rowAppsImgvIcon, @NonNull AppCompatTextView rowAppsTxtvDesc,
      @NonNull AppCompatTextView rowAppsTxtvName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rowAppsContainer = rowAppsContainer;
    this.rowAppsImgvDownload = rowAppsImgvDownload;
    this.rowAppsImgvIcon = rowAppsImgvIcon;
    this.rowAppsTxtvDesc = rowAppsTxtvDesc;
    this.rowAppsTxtvName = rowAppsTxtvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the row's
    // root. addView below attaches the row when asked, which then needs parent non-null.
    View root = inflater.inflate(R.layout.row_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks here with id naming that view; if rlContent and the download image
    // are found but the icon is not, the message names row_apps_imgv_icon and the two text views
    // are never looked up.
    missingId: {
      id = R.id.rlContent;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail and id is left unchanged.
      RelativeLayout rowAppsContainer = (RelativeLayout) rootView;

      id = R.id.row_apps_imgv_download;
      AppCompatImageView rowAppsImgvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rowAppsImgvDownload == null) {
        break missingId;
      }

      id = R.id.row_apps_imgv_icon;
      AppCompatImageView rowAppsImgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowAppsImgvIcon == null) {
        break missingId;
      }

      id = R.id.row_apps_txtv_desc;
      AppCompatTextView rowAppsTxtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowAppsTxtvDesc == null) {
        break missingId;
      }

      id = R.id.row_apps_txtv_name;
      AppCompatTextView rowAppsTxtvName = ViewBindings.findChildViewById(rootView, id);
      if (rowAppsTxtvName == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so both root references point to the same
      // RelativeLayout.
      return new RowAppsBinding((RelativeLayout) rootView, rlContent, rowAppsContainer,
          rowAppsImgvDownload, rowAppsImgvIcon, rowAppsTxtvDesc, rowAppsTxtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
