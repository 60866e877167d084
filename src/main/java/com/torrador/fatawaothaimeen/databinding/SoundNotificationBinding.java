/*
 * Gives typed access to the sound_notification layout: backward, forward, play and remove images,
 * three inner RelativeLayouts and the played-item name text. Both inflate overloads end in bind,
 * which resolves eight child IDs in a fixed order. bind also reuses the root as
 * soundPlayerNotificationContainer. It then builds the instance, or throws an exception naming the
 * first missing ID. The root must be a RelativeLayout, because bind casts it without a check.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class SoundNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as soundPlayerNotificationContainer, so both refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvBackwardNotify;

  @NonNull
  public final ImageView imgvForwardNotify;

  @NonNull
  public final ImageView imgvPlayNotify;

  @NonNull
  public final ImageView imgvRemoveNotify;

  @NonNull
  public final RelativeLayout rlBelowLine;

  @NonNull
  public final RelativeLayout rlItemInfo;

  @NonNull
  public final RelativeLayout rlmediaplayer;

  @NonNull
  public final RelativeLayout soundPlayerNotificationContainer;

  @NonNull
  public final TextView txtvPlayedItemName;

  private SoundNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgvBackwardNotify, @NonNull ImageView imgvForwardNotify,
      @NonNull ImageView imgvPlayNotify, @NonNull ImageView imgvRemoveNotify,
      @NonNull RelativeLayout rlBelowLine, @NonNull RelativeLayout rlItemInfo,
      @NonNull RelativeLayout rlmediaplayer,
      @NonNull RelativeLayout soundPlayerNotificationContainer,
      @NonNull TextView txtvPlayedItemName) {
    this.rootView = rootView;
    this.imgvBackwardNotify = imgvBackwardNotify;
    this.imgvForwardNotify = imgvForwardNotify;
    this.imgvPlayNotify = imgvPlayNotify;
    this.imgvRemoveNotify = imgvRemoveNotify;
    this.rlBelowLine = rlBelowLine;
    this.rlItemInfo = rlItemInfo;
    this.rlmediaplayer = rlmediaplayer;
    this.soundPlayerNotificationContainer = soundPlayerNotificationContainer;
    this.txtvPlayedItemName = txtvPlayedItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sound_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written below, and the first null breaks out with id set to that
    // view's ID, so only one missing view is reported; for example, if both imgvPlay_notify and
    // rlItemInfo are absent, only imgvPlay_notify is named.
    missingId: {
      id = R.id.imgvBackward_notify;
      ImageView imgvBackwardNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgvBackwardNotify == null) {
        break missingId;
      }

      id = R.id.imgvForward_notify;
      ImageView imgvForwardNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgvForwardNotify == null) {
        break missingId;
      }

      id = R.id.imgvPlay_notify;
      ImageView imgvPlayNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgvPlayNotify == null) {
        break missingId;
      }

      id = R.id.imgvRemove_notify;
      ImageView imgvRemoveNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemoveNotify == null) {
        break missingId;
      }

      id = R.id.rlBelowLine;
      RelativeLayout rlBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (rlBelowLine == null) {
        break missingId;
      }

      id = R.id.rlItemInfo;
      RelativeLayout rlItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlItemInfo == null) {
        break missingId;
      }

      id = R.id.rlmediaplayer;
      RelativeLayout rlmediaplayer = ViewBindings.findChildViewById(rootView, id);
      if (rlmediaplayer == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so this cast runs before the text lookup and throws
      // ClassCastException on a root that is not a RelativeLayout.
      RelativeLayout soundPlayerNotificationContainer = (RelativeLayout) rootView;

      id = R.id.txtv_played_item_name;
      TextView txtvPlayedItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtvPlayedItemName == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as the container field.
      return new SoundNotificationBinding((RelativeLayout) rootView, imgvBackwardNotify,
          imgvForwardNotify, imgvPlayNotify, imgvRemoveNotify, rlBelowLine, rlItemInfo,
          rlmediaplayer, soundPlayerNotificationContainer, txtvPlayedItemName);
    }
    // getResourceName gives package:type/name, e.g.
    // "com.torrador.fatawaothaimeen:id/rlmediaplayer".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the full resource name, rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
