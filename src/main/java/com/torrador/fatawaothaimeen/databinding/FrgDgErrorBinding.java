/*
 * Holds typed references to the views of the frg_dg_error layout: a CardView root, two
 * AppCompatEditText fields, each wrapped in a FrameLayout and a ConstraintLayout, and four
 * AppCompatTextView labels. Both inflate overloads end in bind. bind looks up every view by id
 * under the given root and only then calls the private constructor, so each public field of a
 * returned instance is non-null. A layout that lacks any of these ids makes bind throw instead of
 * returning a partly filled object.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class FrgDgErrorBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; bind casts the view it receives to CardView, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText edDesc;

  @NonNull
  public final AppCompatEditText edTitle;

  @NonNull
  public final FrameLayout frmDesc;

  @NonNull
  public final FrameLayout frmTitle;

  @NonNull
  public final ConstraintLayout lDesc;

  @NonNull
  public final ConstraintLayout lTitle;

  @NonNull
  public final AppCompatTextView txtvCancel;

  @NonNull
  public final AppCompatTextView txtvDesc;

  @NonNull
  public final AppCompatTextView txtvSend;

  @NonNull
  public final AppCompatTextView txtvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded, which is what backs the NonNull marks on the fields.
   */
  private FrgDgErrorBinding(@NonNull CardView rootView, @NonNull AppCompatEditText edDesc,
      @NonNull AppCompatEditText edTitle, @NonNull FrameLayout frmDesc,
      @NonNull FrameLayout frmTitle, @NonNull ConstraintLayout lDesc,
      @NonNull ConstraintLayout lTitle, @NonNull AppCompatTextView txtvCancel,
      @NonNull AppCompatTextView txtvDesc, @NonNull AppCompatTextView txtvSend,
      @NonNull AppCompatTextView txtvTitle) {
    this.rootView = rootView;
    this.edDesc = edDesc;
    this.edTitle = edTitle;
    this.frmDesc = frmDesc;
    this.frmTitle = frmTitle;
    this.lDesc = lDesc;
    this.lTitle = lTitle;
    this.txtvCancel = txtvCancel;
    this.txtvDesc = txtvDesc;
    this.txtvSend = txtvSend;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller has to place getRoot itself.
   */
  @NonNull
  public static FrgDgErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate because with true it would return the parent rather
   * than the inflated view, and bind needs the inflated view; the parent still supplies layout
   * params. When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FrgDgErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_dg_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDgErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. If both edTitle and txtvSend are absent, edTitle is checked second and is the one
    // reported, and txtvSend is never reached.
    missingId: {
      id = R.id.edDesc;
      AppCompatEditText edDesc = ViewBindings.findChildViewById(rootView, id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.edTitle;
      AppCompatEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.frmDesc;
      FrameLayout frmDesc = ViewBindings.findChildViewById(rootView, id);
      if (frmDesc == null) {
        break missingId;
      }

      id = R.id.frmTitle;
      FrameLayout frmTitle = ViewBindings.findChildViewById(rootView, id);
      if (frmTitle == null) {
        break missingId;
      }

      id = R.id.lDesc;
      ConstraintLayout lDesc = ViewBindings.findChildViewById(rootView, id);
      if (lDesc == null) {
        break missingId;
      }

      id = R.id.lTitle;
      ConstraintLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.txtvCancel;
      AppCompatTextView txtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtvCancel == null) {
        break missingId;
      }

      id = R.id.txtvDesc;
      AppCompatTextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtvSend;
      AppCompatTextView txtvSend = ViewBindings.findChildViewById(rootView, id);
      if (txtvSend == null) {
        break missingId;
      }

      id = R.id.txtvTitle;
      AppCompatTextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FrgDgErrorBinding((CardView) rootView, edDesc, edTitle, frmDesc, frmTitle, lDesc,
          lTitle, txtvCancel, txtvDesc, txtvSend, txtvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
