/*
 * Binds the frg_dg_note layout: a CardView root holding two AppCompatEditText inputs, each inside
 * a FrameLayout and a ConstraintLayout, and four AppCompatTextView labels, one of them txtvSave.
 * Both inflate overloads produce the root view and hand it to bind. bind resolves all ten children
 * by id before building the object, so a caller never sees an instance with a null field. If any
 * id is absent, bind throws a NullPointerException that names the first missing view.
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

public final class FrgDgNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so the layout's top element has
   * to be a CardView or binding fails with ClassCastException.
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
  public final AppCompatTextView txtvSave;

  @NonNull
  public final AppCompatTextView txtvTitle;

  /**
   * Only bind calls this, and only after all ten lookups succeed, so the NonNull marks on the
   * fields hold for every instance.
   */
  private FrgDgNoteBinding(@NonNull CardView rootView, @NonNull AppCompatEditText edDesc,
      @NonNull AppCompatEditText edTitle, @NonNull FrameLayout frmDesc,
      @NonNull FrameLayout frmTitle, @NonNull ConstraintLayout lDesc,
      @NonNull ConstraintLayout lTitle, @NonNull AppCompatTextView txtvCancel,
      @NonNull AppCompatTextView txtvDesc, @NonNull AppCompatTextView txtvSave,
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
    this.txtvSave = txtvSave;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller is left to add
   * getRoot to a view tree.
   */
  @NonNull
  public static FrgDgNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the inflated view itself rather than the parent;
   * attaching is done by hand afterwards with addView. That addView call needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FrgDgNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_dg_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDgNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just searched. With
    // lDesc and txtvSave both absent, checking stops at lDesc, the fifth lookup, so only lDesc
    // appears in the message.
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

      id = R.id.txtvSave;
      AppCompatTextView txtvSave = ViewBindings.findChildViewById(rootView, id);
      if (txtvSave == null) {
        break missingId;
      }

      id = R.id.txtvTitle;
      AppCompatTextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FrgDgNoteBinding((CardView) rootView, edDesc, edTitle, frmDesc, frmTitle, lDesc,
          lTitle, txtvCancel, txtvDesc, txtvSave, txtvTitle);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
