/*
 * Gives typed access to the search_bar layout's edit field, filter image and inner search
 * container. The inflate overloads inflate the layout and pass it to bind. bind resolves
 * ed_search, imgv_filter and rl_search in that order and throws on the first one missing.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final AppCompatImageView imgvFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText edSearch,
      @NonNull AppCompatImageView imgvFilter, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgvFilter = imgvFilter;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and the view is not
    // added twice; the caller's flag decides the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id at that view's ID and jumps past the return; for example, a
    // missing imgv_filter skips the rl_search lookup and is the name reported.
    missingId: {
      id = R.id.ed_search;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imgv_filter;
      AppCompatImageView imgvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgvFilter == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new SearchBarBinding((RelativeLayout) rootView, edSearch, imgvFilter, rlSearch);
    }
    // Resource name such as "com.torrador.fatawaothaimeen:id/ed_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
