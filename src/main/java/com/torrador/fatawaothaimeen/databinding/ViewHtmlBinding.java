/*
 * Gives typed access to the view_html layout, a LinearLayout root holding one MyClickableWebView.
 * The inflate overloads inflate the layout and pass it to bind, which finds view_webv and either
 * wraps it or throws.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.MyClickableWebView;

public final class ViewHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClickableWebView viewWebv;

  private ViewHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull MyClickableWebView viewWebv) {
    this.rootView = rootView;
    this.viewWebv = viewWebv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_webv;
      // The result is assigned to a MyClickableWebView variable, so the view with ID view_webv
      // must be that class or a subclass, or a ClassCastException follows.
      MyClickableWebView viewWebv = ViewBindings.findChildViewById(rootView, id);
      if (viewWebv == null) {
        break missingId;
      }

      return new ViewHtmlBinding((LinearLayout) rootView, viewWebv);
    }
    // id still holds view_webv here, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
