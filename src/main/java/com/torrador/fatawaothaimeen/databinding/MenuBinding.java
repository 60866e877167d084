/*
 * Binds the menu layout, which has no child views referenced here, so the binding holds only its
 * LinearLayout root. inflate builds the tree and bind wraps it without any id lookups.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrador.fatawaothaimeen.R;

import java.util.Objects;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the LinearLayout cast below are the only checks
    // on the root; a null rootView throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new MenuBinding((LinearLayout) rootView);
  }
}
