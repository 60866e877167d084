/*
 * Binds the dg_progress_bar layout, a RelativeLayout root, to two progress bars and two text
 * views. bind looks each one up by id below the root, in field order. It either returns a holder
 * with all four or throws a NullPointerException naming the first that is absent. inflate builds
 * the tree and delegates to bind.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class DgProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both progress bars are required, so a layout holding only one of them cannot be bound.
   */
  @NonNull
  public final ProgressBar idPbarNormal;

  @NonNull
  public final ProgressBar idPbarProgress;

  @NonNull
  public final AppCompatTextView idTxtMessage;

  @NonNull
  public final AppCompatTextView idTxtTitle;

  private DgProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idPbarNormal, @NonNull ProgressBar idPbarProgress,
      @NonNull AppCompatTextView idTxtMessage, @NonNull AppCompatTextView idTxtTitle) {
    this.rootView = rootView;
    this.idPbarNormal = idPbarNormal;
    this.idPbarProgress = idPbarProgress;
    this.idTxtMessage = idTxtMessage;
    this.idTxtTitle = idTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dg_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgProgressBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.id_pbar_normal;
      // With id_pbar_normal present and id_pbar_progress absent, the block exits at the next check
      // with id equal to id_pbar_progress, which is the name reported.
      ProgressBar idPbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (idPbarNormal == null) {
        break missingId;
      }

      id = R.id.id_pbar_progress;
      ProgressBar idPbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (idPbarProgress == null) {
        break missingId;
      }

      id = R.id.id_txt_message;
      AppCompatTextView idTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (idTxtMessage == null) {
        break missingId;
      }

      id = R.id.id_txt_title;
      AppCompatTextView idTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTxtTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout fails here with
      // ClassCastException once all four children are found.
      return new DgProgressBarBinding((RelativeLayout) rootView, idPbarNormal, idPbarProgress,
          idTxtMessage, idTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
