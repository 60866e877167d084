/*
 * Binds the row_search layout, a RelativeLayout root with a nested RelativeLayout, a favorite
 * image and an HtmlView. bind resolves these by id in order and takes the container from the root
 * itself. It throws a NullPointerException naming the first child not found.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.HtmlView;

public final class RowSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The same object as the root, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rowSearchContainer;

  @NonNull
  public final AppCompatImageView rowSearchImgFav;

  @NonNull
  public final HtmlView rowSearchWebv;

  private RowSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rowSearchContainer, @NonNull AppCompatImageView rowSearchImgFav,
      @NonNull HtmlView rowSearchWebv) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rowSearchContainer = rowSearchContainer;
    this.rowSearchImgFav = rowSearchImgFav;
    this.rowSearchWebv = rowSearchWebv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params, and addView
    // below attaches when asked, needing parent non-null.
    View root = inflater.inflate(R.layout.row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Cannot fail as a lookup would; only a non-RelativeLayout root breaks it, through
      // ClassCastException, and id stays unchanged.
      RelativeLayout rowSearchContainer = (RelativeLayout) rootView;

      id = R.id.row_search_img_fav;
      AppCompatImageView rowSearchImgFav = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchImgFav == null) {
        break missingId;
      }

      // The last lookup; if it is null, rlContent and the favorite image have passed and the
      // message names row_search_webv.
      id = R.id.row_search_webv;
      // The view with this id must be an HtmlView, since the result is assigned to that type.
      HtmlView rowSearchWebv = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchWebv == null) {
        break missingId;
      }

      return new RowSearchBinding((RelativeLayout) rootView, rlContent, rowSearchContainer,
          rowSearchImgFav, rowSearchWebv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
