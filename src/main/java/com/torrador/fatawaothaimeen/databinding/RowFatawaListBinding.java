/*
 * Binds the row_fatawa_list layout: a RelativeLayout root with a nested RelativeLayout, a favorite
 * image and a text view. bind finds the children by id in order and throws a NullPointerException
 * naming the first one missing. The root is exposed both through getRoot and through
 * rowFatawaListContainer.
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

public final class RowFatawaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Refers to the root itself rather than a child view.
   */
  @NonNull
  public final RelativeLayout rowFatawaListContainer;

  @NonNull
  public final AppCompatImageView rowFatawaListImgFav;

  @NonNull
  public final AppCompatTextView rowFatawaListTxt;

  private RowFatawaListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rowFatawaListContainer,
      @NonNull AppCompatImageView rowFatawaListImgFav,
      @NonNull AppCompatTextView rowFatawaListTxt) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rowFatawaListContainer = rowFatawaListContainer;
    this.rowFatawaListImgFav = rowFatawaListImgFav;
    this.rowFatawaListTxt = rowFatawaListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFatawaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFatawaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only shapes layout params, and attaching happens
    // below when requested, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.row_fatawa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFatawaListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // rlContent is checked first, so a layout missing both rlContent and the text view reports
    // rlContent.
    missingId: {
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // A cast, not a lookup: it needs the root to be a RelativeLayout and leaves id as is.
      RelativeLayout rowFatawaListContainer = (RelativeLayout) rootView;

      id = R.id.row_fatawa_list_img_fav;
      AppCompatImageView rowFatawaListImgFav = ViewBindings.findChildViewById(rootView, id);
      if (rowFatawaListImgFav == null) {
        break missingId;
      }

      id = R.id.row_fatawa_list_txt;
      AppCompatTextView rowFatawaListTxt = ViewBindings.findChildViewById(rootView, id);
      if (rowFatawaListTxt == null) {
        break missingId;
      }

      return new RowFatawaListBinding((RelativeLayout) rootView, rlContent,
          rowFatawaListContainer, rowFatawaListImgFav, rowFatawaListTxt);
    }
    // id holds the failing view's id, resolved here to its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
