/*
 * Binds the frg_search_results layout, whose root RelativeLayout holds lEmpty, the list rv and
 * txtvEmpty under the same ids FrgNotesBinding uses. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds the three children in order and returns a binding only when
 * all are present; otherwise it throws with the missing view's resource name.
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

public final class FrgSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lEmpty;

  @NonNull
  public final RecyclerViewEmptySupport rv;

  @NonNull
  public final AppCompatTextView txtvEmpty;

  private FrgSearchResultsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lEmpty,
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
  public static FrgSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent id in the order lEmpty, rv, txtvEmpty is left in id. For example, a layout
    // lacking only txtvEmpty fails after two successful lookups and reports txtvEmpty.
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

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new FrgSearchResultsBinding((RelativeLayout) rootView, lEmpty, rv, txtvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
