/*
 * Gives typed access to the seekbar_font_thumb layout, a LinearLayout root holding one progress
 * text view. The inflate overloads inflate the layout and hand it to bind, which looks up
 * font_txtv_progress and throws if it is absent.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class SeekbarFontThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontTxtvProgress;

  private SeekbarFontThumbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fontTxtvProgress) {
    this.rootView = rootView;
    this.fontTxtvProgress = fontTxtvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarFontThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarFontThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; a true
    // attachToParent then adds the view once and needs a non-null parent.
    View root = inflater.inflate(R.layout.seekbar_font_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarFontThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_txtv_progress;
      TextView fontTxtvProgress = ViewBindings.findChildViewById(rootView, id);
      if (fontTxtvProgress == null) {
        break missingId;
      }

      return new SeekbarFontThumbBinding((LinearLayout) rootView, fontTxtvProgress);
    }
    // Reached only when font_txtv_progress was not found; its resource name is appended to the
    // message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
