/*
 * Binds the frg_tree layout, whose CoordinatorLayout root holds an image view and a RecyclerView.
 * The inflate overloads build the tree and delegate to bind, which resolves imgvAction then rv and
 * throws a NullPointerException naming the first one absent.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class FrgTreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgvAction;

  @NonNull
  public final RecyclerView rv;

  private FrgTreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgvAction, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgvAction = imgvAction;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; a given parent only shapes the root's layout params.
    // addView below attaches the root when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.frg_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If imgvAction is missing, rv is never looked up and the message names imgvAction.
    missingId: {
      id = R.id.imgvAction;
      AppCompatImageView imgvAction = ViewBindings.findChildViewById(rootView, id);
      if (imgvAction == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast expects the root to be a CoordinatorLayout, matching getRoot's return type.
      return new FrgTreeBinding((CoordinatorLayout) rootView, imgvAction, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
