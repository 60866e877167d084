/*
 * Holds typed references to the views of the frg_main layout, so callers can reach its eleven
 * container views without their own lookups. Either inflate overload builds the layout and hands
 * the root to bind, which finds every required child by id. The private constructor then stores
 * them; bind can also be called on a root inflated elsewhere. A missing child stops construction
 * with an exception naming its resource id, so a returned binding always has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

public final class FrgMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmContentTop;

  @NonNull
  public final FrameLayout frmIndexFekh;

  @NonNull
  public final FrameLayout frmIndexSubject;

  @NonNull
  public final FrameLayout frmLekaaBab;

  @NonNull
  public final FrameLayout frmLekaaMonth;

  @NonNull
  public final FrameLayout frmNorDarb;

  @NonNull
  public final FrameLayout frmTop;

  @NonNull
  public final RelativeLayout lContent;

  @NonNull
  public final NestedScrollView lPartsInSide;

  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final LinearLayout lView;

  private FrgMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frmContentTop,
      @NonNull FrameLayout frmIndexFekh, @NonNull FrameLayout frmIndexSubject,
      @NonNull FrameLayout frmLekaaBab, @NonNull FrameLayout frmLekaaMonth,
      @NonNull FrameLayout frmNorDarb, @NonNull FrameLayout frmTop, @NonNull RelativeLayout lContent,
      @NonNull NestedScrollView lPartsInSide, @NonNull LinearLayout lSearch,
      @NonNull LinearLayout lView) {
    this.rootView = rootView;
    this.frmContentTop = frmContentTop;
    this.frmIndexFekh = frmIndexFekh;
    this.frmIndexSubject = frmIndexSubject;
    this.frmLekaaBab = frmLekaaBab;
    this.frmLekaaMonth = frmLekaaMonth;
    this.frmNorDarb = frmNorDarb;
    this.frmTop = frmTop;
    this.lContent = lContent;
    this.lPartsInSide = lPartsInSide;
    this.lSearch = lSearch;
    this.lView = lView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is built without parent
    // layout params and is not added anywhere; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params for the root, and the view is added on the next lines. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.frg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so leaving the labeled block at the first
    // null keeps the id of that missing view for the message below. The checks run in field order,
    // so if both frm_lekaa_bab and lView were absent, only frm_lekaa_bab would be reported.
    missingId: {
      id = R.id.frmContentTop;
      FrameLayout frmContentTop = ViewBindings.findChildViewById(rootView, id);
      if (frmContentTop == null) {
        break missingId;
      }

      id = R.id.frm_index_fekh;
      FrameLayout frmIndexFekh = ViewBindings.findChildViewById(rootView, id);
      if (frmIndexFekh == null) {
        break missingId;
      }

      id = R.id.frm_index_subject;
      FrameLayout frmIndexSubject = ViewBindings.findChildViewById(rootView, id);
      if (frmIndexSubject == null) {
        break missingId;
      }

      id = R.id.frm_lekaa_bab;
      FrameLayout frmLekaaBab = ViewBindings.findChildViewById(rootView, id);
      if (frmLekaaBab == null) {
        break missingId;
      }

      id = R.id.frm_lekaa_month;
      FrameLayout frmLekaaMonth = ViewBindings.findChildViewById(rootView, id);
      if (frmLekaaMonth == null) {
        break missingId;
      }

      id = R.id.frm_nor_darb;
      FrameLayout frmNorDarb = ViewBindings.findChildViewById(rootView, id);
      if (frmNorDarb == null) {
        break missingId;
      }

      // R.id.frmTop is the same id constant FrgSearchBinding looks up; each search is limited to
      // the rootView it is given, so the two layouts do not interfere.
      id = R.id.frmTop;
      FrameLayout frmTop = ViewBindings.findChildViewById(rootView, id);
      if (frmTop == null) {
        break missingId;
      }

      id = R.id.lContent;
      RelativeLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.lPartsInSide;
      NestedScrollView lPartsInSide = ViewBindings.findChildViewById(rootView, id);
      if (lPartsInSide == null) {
        break missingId;
      }

      id = R.id.lSearch;
      LinearLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.lView;
      LinearLayout lView = ViewBindings.findChildViewById(rootView, id);
      if (lView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new FrgMainBinding((RelativeLayout) rootView, frmContentTop, frmIndexFekh,
          frmIndexSubject, frmLekaaBab, frmLekaaMonth, frmNorDarb, frmTop, lContent, lPartsInSide,
          lSearch, lView);
    }
    // getResourceName gives the package-qualified name, for example
    // com.torrador.fatawaothaimeen:id/lView, so the exception names the missing view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
