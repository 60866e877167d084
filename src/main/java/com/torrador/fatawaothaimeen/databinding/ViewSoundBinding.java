/*
 * Binds the view_sound layout to typed fields. inflate inflates the layout and passes its root to
 * bind, which looks up each required child by id and builds the binding through the private
 * constructor. bind also accepts a view inflated elsewhere, as long as it contains every id. The
 * fields are final, so one binding stays tied to one inflated view tree.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Typed references to the player row of view_sound (play/pause, seek bar, times, title) and its
 * download controls; all fields are non-null after bind.
 */
public final class ViewSoundBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final DonutProgress ivProgressDownload;

  @NonNull
  public final LinearLayout lnrDownloadProgress;

  @NonNull
  public final AppCompatSeekBar seekBarTime;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvFullTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewSoundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivPlayPause,
      @NonNull DonutProgress ivProgressDownload, @NonNull LinearLayout lnrDownloadProgress,
      @NonNull AppCompatSeekBar seekBarTime, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvFullTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivPlayPause = ivPlayPause;
    this.ivProgressDownload = ivProgressDownload;
    this.lnrDownloadProgress = lnrDownloadProgress;
    this.seekBarTime = seekBarTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFullTime = tvFullTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ViewSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_sound, parent, false);
    if (attachToParent) {
      // addView attaches the inflated root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was not
    // found.
    int id;
    // The first missing view, in this order, is named in the exception.
    missingId: {
      // Each lookup searches the root's descendants, not the root itself. A null result leaves the
      // labelled block at once and skips the remaining lookups.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivProgressDownload;
      // The generic lookup returns the variable's type; a view of another class under this id
      // throws ClassCastException here.
      DonutProgress ivProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressDownload == null) {
        break missingId;
      }

      id = R.id.lnrDownloadProgress;
      LinearLayout lnrDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownloadProgress == null) {
        break missingId;
      }

      id = R.id.seekBarTime;
      AppCompatSeekBar seekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvFullTime;
      AppCompatTextView tvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast; a root that is not a LinearLayout throws ClassCastException.
      return new ViewSoundBinding((LinearLayout) rootView, ivDelete, ivDownload, ivPlayPause,
          ivProgressDownload, lnrDownloadProgress, seekBarTime, tvCurrentTime, tvFullTime, tvTitle);
    }
    // Reached only through break, so id holds the missing id; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
