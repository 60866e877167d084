/*
 * Binds the row_favorite layout, a RelativeLayout root with a nested RelativeLayout, an image view
 * and a text view. Both inflate overloads go through bind, which resolves rlContent, row_fav_img
 * and row_fav_txt in that order. bind throws a NullPointerException naming the first one that is
 * absent.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class RowFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rowFavContainer;

  @NonNull
  public final AppCompatImageView rowFavImg;

  @NonNull
  public final AppCompatTextView rowFavTxt;

  private RowFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rowFavContainer, @NonNull AppCompatImageView rowFavImg,
      @NonNull AppCompatTextView rowFavTxt) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rowFavContainer = rowFavContainer;
    this.rowFavImg = rowFavImg;
    this.rowFavTxt = rowFavTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params written on the XML root are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_favorite, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // No lookup here, so the container can never be reported missing; a non-RelativeLayout root
      // fails this cast instead.
      RelativeLayout rowFavContainer = (RelativeLayout) rootView;

      id = R.id.row_fav_img;
      AppCompatImageView rowFavImg = ViewBindings.findChildViewById(rootView, id);
      if (rowFavImg == null) {
        break missingId;
      }

      id = R.id.row_fav_txt;
      AppCompatTextView rowFavTxt = ViewBindings.findChildViewById(rootView, id);
      // If only the text view is absent, the image lookup has passed and the message names
      // row_fav_txt.
      if (rowFavTxt == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new RowFavoriteBinding((RelativeLayout) rootView, rlContent, rowFavContainer,
          rowFavImg, rowFavTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
