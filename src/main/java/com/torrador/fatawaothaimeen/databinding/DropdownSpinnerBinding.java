/*
 * Wraps the dropdown_spinner layout, whose root is itself the single text view, so the binding
 * performs no id lookups and cannot report a missing view.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrador.fatawaothaimeen.R;

public final class DropdownSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; the two fields are two names for one AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView spinnerDropTxtvItem;

  private DropdownSpinnerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spinnerDropTxtvItem) {
    this.rootView = rootView;
    this.spinnerDropTxtvItem = spinnerDropTxtvItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dropdown_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSpinnerBinding bind(@NonNull View rootView) {
    // Apart from the casts below, this explicit null check is the only failure path, since there
    // are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView or a subclass of it throws ClassCastException here.
    AppCompatTextView spinnerDropTxtvItem = (AppCompatTextView) rootView;

    return new DropdownSpinnerBinding((AppCompatTextView) rootView, spinnerDropTxtvItem);
  }
}
