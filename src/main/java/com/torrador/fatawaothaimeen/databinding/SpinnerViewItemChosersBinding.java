/*
 * Gives typed access to the spinner_view_item_chosers layout, a LinearLayout root with an image
 * and a text view for one item. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up spinner_imgv_item, then spinner_txtv_item, and throws on the first one missing.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class SpinnerViewItemChosersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView spinnerImgvItem;

  @NonNull
  public final AppCompatTextView spinnerTxtvItem;

  private SpinnerViewItemChosersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView spinnerImgvItem, @NonNull AppCompatTextView spinnerTxtvItem) {
    this.rootView = rootView;
    this.spinnerImgvItem = spinnerImgvItem;
    this.spinnerTxtvItem = spinnerTxtvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewItemChosersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewItemChosersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params; the flag below decides
    // whether the view is added, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.spinner_view_item_chosers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewItemChosersBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, the text view is never looked up, and the message names
    // spinner_imgv_item even when both are absent.
    missingId: {
      id = R.id.spinner_imgv_item;
      AppCompatImageView spinnerImgvItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImgvItem == null) {
        break missingId;
      }

      id = R.id.spinner_txtv_item;
      AppCompatTextView spinnerTxtvItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxtvItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException.
      return new SpinnerViewItemChosersBinding((LinearLayout) rootView, spinnerImgvItem,
          spinnerTxtvItem);
    }
    // E.g. "com.torrador.fatawaothaimeen:id/spinner_txtv_item" when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
