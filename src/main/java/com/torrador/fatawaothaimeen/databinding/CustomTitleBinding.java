/*
 * Binds the custom_title layout, a LinearLayout root, to eight child views: three RelativeLayouts,
 * two LinearLayouts, one image view and two text views. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind resolves each child by id in field order and
 * builds the holder only when all eight are present. The first absent id stops binding with a
 * NullPointerException naming it.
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

public final class CustomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customTitleRlEnd;

  @NonNull
  public final RelativeLayout customTitleRlMain;

  @NonNull
  public final RelativeLayout customTitleRlStart;

  @NonNull
  public final AppCompatImageView customtitleBtnBack;

  @NonNull
  public final LinearLayout customtitleLBack;

  @NonNull
  public final LinearLayout customtitleLMainTitle;

  /**
   * Both title text views are required, so a layout variant that drops either one fails in bind.
   */
  @NonNull
  public final AppCompatTextView customtitleTxtTitle1;

  @NonNull
  public final AppCompatTextView customtitleTxtTitle2;

  private CustomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customTitleRlEnd, @NonNull RelativeLayout customTitleRlMain,
      @NonNull RelativeLayout customTitleRlStart, @NonNull AppCompatImageView customtitleBtnBack,
      @NonNull LinearLayout customtitleLBack, @NonNull LinearLayout customtitleLMainTitle,
      @NonNull AppCompatTextView customtitleTxtTitle1,
      @NonNull AppCompatTextView customtitleTxtTitle2) {
    this.rootView = rootView;
    this.customTitleRlEnd = customTitleRlEnd;
    this.customTitleRlMain = customTitleRlMain;
    this.customTitleRlStart = customTitleRlStart;
    this.customtitleBtnBack = customtitleBtnBack;
    this.customtitleLBack = customtitleLBack;
    this.customtitleLMainTitle = customtitleLMainTitle;
    this.customtitleTxtTitle1 = customtitleTxtTitle1;
    this.customtitleTxtTitle2 = customtitleTxtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout; it is also the view that inflate adds to the parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the return value the new root rather
    // than the parent, while the parent still supplies layout parameters; a true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The three RelativeLayouts are checked first: with custom_title_rl_start and
      // customtitle_btn_back both missing, the message names custom_title_rl_start.
      id = R.id.custom_title_rl_end;
      RelativeLayout customTitleRlEnd = ViewBindings.findChildViewById(rootView, id);
      if (customTitleRlEnd == null) {
        break missingId;
      }

      id = R.id.custom_title_rl_main;
      RelativeLayout customTitleRlMain = ViewBindings.findChildViewById(rootView, id);
      if (customTitleRlMain == null) {
        break missingId;
      }

      id = R.id.custom_title_rl_start;
      RelativeLayout customTitleRlStart = ViewBindings.findChildViewById(rootView, id);
      if (customTitleRlStart == null) {
        break missingId;
      }

      id = R.id.customtitle_btn_back;
      AppCompatImageView customtitleBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customtitleBtnBack == null) {
        break missingId;
      }

      id = R.id.customtitle_l_back;
      LinearLayout customtitleLBack = ViewBindings.findChildViewById(rootView, id);
      if (customtitleLBack == null) {
        break missingId;
      }

      id = R.id.customtitle_l_main_title;
      LinearLayout customtitleLMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (customtitleLMainTitle == null) {
        break missingId;
      }

      id = R.id.customtitle_txt_title_1;
      AppCompatTextView customtitleTxtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (customtitleTxtTitle1 == null) {
        break missingId;
      }

      id = R.id.customtitle_txt_title_2;
      AppCompatTextView customtitleTxtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (customtitleTxtTitle2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout raises
      // ClassCastException here instead of the missing-view error.
      return new CustomTitleBinding((LinearLayout) rootView, customTitleRlEnd, customTitleRlMain,
          customTitleRlStart, customtitleBtnBack, customtitleLBack, customtitleLMainTitle,
          customtitleTxtTitle1, customtitleTxtTitle2);
    }
    // The message carries the resource name, for example
    // com.torrador.fatawaothaimeen:id/customtitle_txt_title_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id is reported, because later lookups are never tried, so fixing one
    // id can reveal another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
