/*
 * Binds the row_note layout: a LinearLayout root holding two image views and two text views. bind
 * first takes the root itself as rowNoteContainer. It then looks up the delete image, description
 * text, note image and title text in that order, throwing a NullPointerException that names the
 * first one missing. The root is thus reachable through both getRoot and rowNoteContainer.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class RowNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a separate child, so it is always present once bind succeeds.
   */
  @NonNull
  public final LinearLayout rowNoteContainer;

  @NonNull
  public final AppCompatImageView rowNoteDelImg;

  @NonNull
  public final AppCompatTextView rowNoteDescTxt;

  @NonNull
  public final AppCompatImageView rowNoteImg;

  @NonNull
  public final AppCompatTextView rowNoteTitleTxt;

  private RowNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowNoteContainer, @NonNull AppCompatImageView rowNoteDelImg,
      @NonNull AppCompatTextView rowNoteDescTxt, @NonNull AppCompatImageView rowNoteImg,
      @NonNull AppCompatTextView rowNoteTitleTxt) {
    this.rootView = rootView;
    this.rowNoteContainer = rowNoteContainer;
    this.rowNoteDelImg = rowNoteDelImg;
    this.rowNoteDescTxt = rowNoteDescTxt;
    this.rowNoteImg = rowNoteImg;
    this.rowNoteTitleTxt = rowNoteTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is only used for the root's layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.row_note, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Comes from casting the root, before any lookup, so it needs the root to be a LinearLayout
      // and does not set id.
      LinearLayout rowNoteContainer = (LinearLayout) rootView;

      // From here each null lookup ends the search; if the delete image and description are found
      // but row_note_img is missing, the message names row_note_img and the title is never
      // checked.
      id = R.id.row_note_del_img;
      AppCompatImageView rowNoteDelImg = ViewBindings.findChildViewById(rootView, id);
      if (rowNoteDelImg == null) {
        break missingId;
      }

      id = R.id.row_note_desc_txt;
      AppCompatTextView rowNoteDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (rowNoteDescTxt == null) {
        break missingId;
      }

      id = R.id.row_note_img;
      AppCompatImageView rowNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (rowNoteImg == null) {
        break missingId;
      }

      id = R.id.row_note_title_txt;
      AppCompatTextView rowNoteTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rowNoteTitleTxt == null) {
        break missingId;
      }

      return new RowNoteBinding((LinearLayout) rootView, rowNoteContainer, rowNoteDelImg,
          rowNoteDescTxt, rowNoteImg, rowNoteTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
