/*
 * Gives typed access to the view_settings_header layout, a LinearLayout root with one header text
 * view. The inflate overloads inflate it and hand it to bind, which finds txtvHeader and throws if
 * it is absent.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class ViewSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtvHeader;

  private ViewSettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtvHeader) {
    this.rootView = rootView;
    this.txtvHeader = txtvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent then
    // adds the view once and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtvHeader;
      AppCompatTextView txtvHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ViewSettingsHeaderBinding((LinearLayout) rootView, txtvHeader);
    }
    // Reached only when txtvHeader is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
