/*
 * Binds the frg_favorite layout: a RelativeLayout root holding a LinearLayout lEmpty, a
 * RecyclerViewEmptySupport rv and an AppCompatTextView txtvEmpty. inflate produces the tree and
 * passes it to bind. bind resolves the three ids in that order and builds the binding only when
 * all exist, so each public field is non-null.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.zenvitor.ui.custom_views.RecyclerViewEmptySupport;

public final class FrgFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lEmpty;

  /**
   * Typed as RecyclerViewEmptySupport; a view with id rv of a different class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RecyclerViewEmptySupport rv;

  @NonNull
  public final AppCompatTextView txtvEmpty;

  private FrgFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lEmpty,
      @NonNull RecyclerViewEmptySupport rv, @NonNull AppCompatTextView txtvEmpty) {
    this.rootView = rootView;
    this.lEmpty = lEmpty;
    this.rv = rv;
    this.txtvEmpty = txtvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflated view itself is returned. A true
   * attachToParent then adds it manually, which needs a non-null parent.
   */
  @NonNull
  public static FrgFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks lEmpty, then rv, then txtvEmpty; the first one not found is the one named. With rv
    // and txtvEmpty both absent, rv is reported.
    missingId: {
      id = R.id.lEmpty;
      LinearLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerViewEmptySupport rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txtvEmpty;
      AppCompatTextView txtvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmpty == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a RelativeLayout root.
      return new FrgFavoriteBinding((RelativeLayout) rootView, lEmpty, rv, txtvEmpty);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
