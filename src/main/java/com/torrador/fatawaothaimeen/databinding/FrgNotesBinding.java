/*
 * Binds the frg_notes layout: a RelativeLayout root holding an lEmpty container, a
 * RecyclerViewEmptySupport list rv and a txtvEmpty text view. The inflate overloads build the
 * layout and pass its root to bind. bind looks up the three children in order and either returns a
 * binding with all of them or throws naming the first one absent.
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

public final class FrgNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lEmpty;

  @NonNull
  public final RecyclerViewEmptySupport rv;

  @NonNull
  public final AppCompatTextView txtvEmpty;

  private FrgNotesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lEmpty,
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
  public static FrgNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break out of this block leaves it on the missing
    // view. For example, if rv is absent, the exception reports rv even when txtvEmpty is missing
    // too.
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

      return new FrgNotesBinding((RelativeLayout) rootView, lEmpty, rv, txtvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
