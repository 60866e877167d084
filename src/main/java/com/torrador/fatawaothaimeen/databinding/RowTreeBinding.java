/*
 * Gives typed access to the row_tree layout. Both inflate overloads end in bind, which looks up
 * imgvExpand, imgvIcon and txtvName by ID in that order. It then builds an instance, or throws an
 * exception naming the first ID it could not find. The root must be a RelativeLayout, because bind
 * casts it without a check.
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

public final class RowTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgvExpand;

  @NonNull
  public final AppCompatImageView imgvIcon;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rowTreeContainer;

  @NonNull
  public final AppCompatTextView txtvName;

  private RowTreeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgvExpand,
      @NonNull AppCompatImageView imgvIcon, @NonNull RelativeLayout rowTreeContainer,
      @NonNull AppCompatTextView txtvName) {
    this.rootView = rootView;
    this.imgvExpand = imgvExpand;
    this.imgvIcon = imgvIcon;
    this.rowTreeContainer = rowTreeContainer;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attaching is
    // left to the caller's flag below; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTreeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the message below
    // names that view and later views are not searched.
    missingId: {
      id = R.id.imgvExpand;
      AppCompatImageView imgvExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgvExpand == null) {
        break missingId;
      }

      id = R.id.imgvIcon;
      AppCompatImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      RelativeLayout rowTreeContainer = (RelativeLayout) rootView;

      id = R.id.txtvName;
      AppCompatTextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      return new RowTreeBinding((RelativeLayout) rootView, imgvExpand, imgvIcon, rowTreeContainer,
          txtvName);
    }
    // Gives e.g. "com.torrador.fatawaothaimeen:id/txtvName" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
