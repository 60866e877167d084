/*
 * Gives typed access to the sixteen child views of the frg_fatwa_details layout under a
 * RelativeLayout root. These are an HtmlView, a SoundView with id playerView, four
 * AppCompatImageView buttons, five LinearLayout groups, a RelativeLayout named lBottom and four
 * AppCompatTextView labels. Both inflate overloads create the tree and pass it to bind. bind
 * resolves every id in a fixed order and calls the private constructor only when all are found, so
 * each public field is non-null. Any missing id stops binding with a NullPointerException that
 * names it.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.HtmlView;
import com.raldeza.SoundView;

public final class FrgFatwaDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from lBottom, which is a RelativeLayout found among the
   * children rather than the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HtmlView; bind assigns the result of findChildViewById to this type, so a view with
   * this id of another class fails with ClassCastException.
   */
  @NonNull
  public final HtmlView fatwaDetailsWebV;

  @NonNull
  public final AppCompatImageView imgvActions;

  @NonNull
  public final AppCompatImageView imgvErrorBtn;

  @NonNull
  public final AppCompatImageView imgvNoteBtn;

  @NonNull
  public final AppCompatImageView imgvShareBtn;

  @NonNull
  public final LinearLayout lAction;

  @NonNull
  public final LinearLayout lActions;

  @NonNull
  public final RelativeLayout lBottom;

  @NonNull
  public final LinearLayout lError;

  @NonNull
  public final LinearLayout lNote;

  @NonNull
  public final LinearLayout lShare;

  /**
   * Typed as SoundView, and checked the same way as the other fields: bind throws if no view with
   * id playerView exists under the root.
   */
  @NonNull
  public final SoundView playerView;

  @NonNull
  public final AppCompatTextView txtvAction;

  @NonNull
  public final AppCompatTextView txtvError;

  @NonNull
  public final AppCompatTextView txtvNote;

  @NonNull
  public final AppCompatTextView txtvShare;

  /**
   * Private, and reached only from bind after all sixteen lookups succeed; that is what makes the
   * NonNull marks on the fields true for every instance.
   */
  private FrgFatwaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlView fatwaDetailsWebV, @NonNull AppCompatImageView imgvActions,
      @NonNull AppCompatImageView imgvErrorBtn, @NonNull AppCompatImageView imgvNoteBtn,
      @NonNull AppCompatImageView imgvShareBtn, @NonNull LinearLayout lAction,
      @NonNull LinearLayout lActions, @NonNull RelativeLayout lBottom, @NonNull LinearLayout lError,
      @NonNull LinearLayout lNote, @NonNull LinearLayout lShare, @NonNull SoundView playerView,
      @NonNull AppCompatTextView txtvAction, @NonNull AppCompatTextView txtvError,
      @NonNull AppCompatTextView txtvNote, @NonNull AppCompatTextView txtvShare) {
    this.rootView = rootView;
    this.fatwaDetailsWebV = fatwaDetailsWebV;
    this.imgvActions = imgvActions;
    this.imgvErrorBtn = imgvErrorBtn;
    this.imgvNoteBtn = imgvNoteBtn;
    this.imgvShareBtn = imgvShareBtn;
    this.lAction = lAction;
    this.lActions = lActions;
    this.lBottom = lBottom;
    this.lError = lError;
    this.lNote = lNote;
    this.lShare = lShare;
    this.playerView = playerView;
    this.txtvAction = txtvAction;
    this.txtvError = txtvError;
    this.txtvNote = txtvNote;
    this.txtvShare = txtvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot into a view tree
   * itself.
   */
  @NonNull
  public static FrgFatwaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so it returns the inflated view rather than the parent,
   * and the parent only supplies layout params. If attachToParent is true, addView is called on
   * parent, which must then be non-null.
   */
  @NonNull
  public static FrgFatwaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_fatwa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFatwaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and the first failure exits with id holding that view's id. For
    // example, if imgvNoteBtn and txtvShare are both missing, imgvNoteBtn is the fourth lookup and
    // is reported, while txtvShare, the sixteenth, is never searched.
    missingId: {
      id = R.id.fatwaDetailsWebV;
      HtmlView fatwaDetailsWebV = ViewBindings.findChildViewById(rootView, id);
      if (fatwaDetailsWebV == null) {
        break missingId;
      }

      id = R.id.imgvActions;
      AppCompatImageView imgvActions = ViewBindings.findChildViewById(rootView, id);
      if (imgvActions == null) {
        break missingId;
      }

      id = R.id.imgvErrorBtn;
      AppCompatImageView imgvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgvErrorBtn == null) {
        break missingId;
      }

      id = R.id.imgvNoteBtn;
      AppCompatImageView imgvNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgvNoteBtn == null) {
        break missingId;
      }

      id = R.id.imgvShareBtn;
      AppCompatImageView imgvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgvShareBtn == null) {
        break missingId;
      }

      id = R.id.lAction;
      LinearLayout lAction = ViewBindings.findChildViewById(rootView, id);
      if (lAction == null) {
        break missingId;
      }

      id = R.id.lActions;
      LinearLayout lActions = ViewBindings.findChildViewById(rootView, id);
      if (lActions == null) {
        break missingId;
      }

      id = R.id.lBottom;
      RelativeLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.lError;
      LinearLayout lError = ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.lNote;
      LinearLayout lNote = ViewBindings.findChildViewById(rootView, id);
      if (lNote == null) {
        break missingId;
      }

      id = R.id.lShare;
      LinearLayout lShare = ViewBindings.findChildViewById(rootView, id);
      if (lShare == null) {
        break missingId;
      }

      // Checked like every other child; a layout without playerView cannot be bound, so all
      // sixteen children must be present.
      id = R.id.playerView;
      SoundView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txtvAction;
      AppCompatTextView txtvAction = ViewBindings.findChildViewById(rootView, id);
      if (txtvAction == null) {
        break missingId;
      }

      id = R.id.txtvError;
      AppCompatTextView txtvError = ViewBindings.findChildViewById(rootView, id);
      if (txtvError == null) {
        break missingId;
      }

      id = R.id.txtvNote;
      AppCompatTextView txtvNote = ViewBindings.findChildViewById(rootView, id);
      if (txtvNote == null) {
        break missingId;
      }

      id = R.id.txtvShare;
      AppCompatTextView txtvShare = ViewBindings.findChildViewById(rootView, id);
      if (txtvShare == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The cast requires the layout's
      // root to be a RelativeLayout.
      return new FrgFatwaDetailsBinding((RelativeLayout) rootView, fatwaDetailsWebV, imgvActions,
          imgvErrorBtn, imgvNoteBtn, imgvShareBtn, lAction, lActions, lBottom, lError, lNote, lShare,
          playerView, txtvAction, txtvError, txtvNote, txtvShare);
    }
    // getResourceName maps the numeric id to its package:type/name string, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
