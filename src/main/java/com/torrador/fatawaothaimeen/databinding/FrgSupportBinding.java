/*
 * Binds the frg_support layout to typed references: a RelativeLayout root plus one edit text, two
 * frame layouts, two linear layouts and four text views. Both inflate overloads build the tree
 * with LayoutInflater and pass it to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only once all nine are found. The first lookup that returns null
 * ends the search, and bind throws a NullPointerException naming that view's resource.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class FrgSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edDesc;

  @NonNull
  public final FrameLayout frmDesc;

  @NonNull
  public final FrameLayout frmTop;

  @NonNull
  public final LinearLayout lActions;

  @NonNull
  public final LinearLayout lViewDraw;

  @NonNull
  public final AppCompatTextView txtvCancel;

  @NonNull
  public final AppCompatTextView txtvDesc;

  @NonNull
  public final AppCompatTextView txtvSend;

  @NonNull
  public final AppCompatTextView txtvSupport;

  /**
   * Private, so instances come only from bind after every argument has been found non-null.
   */
  private FrgSupportBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText edDesc,
      @NonNull FrameLayout frmDesc, @NonNull FrameLayout frmTop, @NonNull LinearLayout lActions,
      @NonNull LinearLayout lViewDraw, @NonNull AppCompatTextView txtvCancel,
      @NonNull AppCompatTextView txtvDesc, @NonNull AppCompatTextView txtvSend,
      @NonNull AppCompatTextView txtvSupport) {
    this.rootView = rootView;
    this.edDesc = edDesc;
    this.frmDesc = frmDesc;
    this.frmTop = frmTop;
    this.lActions = lActions;
    this.lViewDraw = lViewDraw;
    this.txtvCancel = txtvCancel;
    this.txtvDesc = txtvDesc;
    this.txtvSend = txtvSend;
    this.txtvSupport = txtvSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FrgSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.frg_support, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSupportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view and skips the return, so later views
    // are not checked; if edDesc and frmDesc are found but frmTop is not, the error names frmTop.
    missingId: {
      id = R.id.edDesc;
      AppCompatEditText edDesc = ViewBindings.findChildViewById(rootView, id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.frmDesc;
      FrameLayout frmDesc = ViewBindings.findChildViewById(rootView, id);
      if (frmDesc == null) {
        break missingId;
      }

      id = R.id.frmTop;
      FrameLayout frmTop = ViewBindings.findChildViewById(rootView, id);
      if (frmTop == null) {
        break missingId;
      }

      id = R.id.lActions;
      LinearLayout lActions = ViewBindings.findChildViewById(rootView, id);
      if (lActions == null) {
        break missingId;
      }

      id = R.id.lViewDraw;
      LinearLayout lViewDraw = ViewBindings.findChildViewById(rootView, id);
      if (lViewDraw == null) {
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

      id = R.id.txtvSupport;
      AppCompatTextView txtvSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtvSupport == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new FrgSupportBinding((RelativeLayout) rootView, edDesc, frmDesc, frmTop, lActions,
          lViewDraw, txtvCancel, txtvDesc, txtvSend, txtvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
