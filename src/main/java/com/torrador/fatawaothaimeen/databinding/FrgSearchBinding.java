/*
 * Gives typed access to fifteen child views of the frg_search layout: five MyCheckBox boxes, one
 * AppCompatCheckBox, several containers, two text views and a plain View. Callers inflate through
 * either inflate overload or call bind on an existing root; both paths end in bind. bind fetches
 * each child by id in a fixed order and passes them all to the private constructor. If any child
 * is absent, bind throws instead of returning, so a binding that exists has every field filled.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.MyCheckBox;

public final class FrgSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCheckBox chkAll;

  @NonNull
  public final MyCheckBox chkBab;

  @NonNull
  public final MyCheckBox chkDarb;

  @NonNull
  public final MyCheckBox chkMonth;

  @NonNull
  public final AppCompatCheckBox chkSaveOptions;

  @NonNull
  public final MyCheckBox chkTitles;

  @NonNull
  public final FrameLayout frmTop;

  @NonNull
  public final LinearLayout lAction;

  @NonNull
  public final RelativeLayout lContent;

  @NonNull
  public final LinearLayout lSaveOptions;

  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final LinearLayout lView;

  @NonNull
  public final AppCompatTextView txtvSearch;

  @NonNull
  public final AppCompatTextView txtvSearchField;

  @NonNull
  public final View viewBottom;

  private FrgSearchBinding(@NonNull RelativeLayout rootView, @NonNull MyCheckBox chkAll,
      @NonNull MyCheckBox chkBab, @NonNull MyCheckBox chkDarb, @NonNull MyCheckBox chkMonth,
      @NonNull AppCompatCheckBox chkSaveOptions, @NonNull MyCheckBox chkTitles,
      @NonNull FrameLayout frmTop, @NonNull LinearLayout lAction, @NonNull RelativeLayout lContent,
      @NonNull LinearLayout lSaveOptions, @NonNull LinearLayout lSearch, @NonNull LinearLayout lView,
      @NonNull AppCompatTextView txtvSearch, @NonNull AppCompatTextView txtvSearchField,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.chkAll = chkAll;
    this.chkBab = chkBab;
    this.chkDarb = chkDarb;
    this.chkMonth = chkMonth;
    this.chkSaveOptions = chkSaveOptions;
    this.chkTitles = chkTitles;
    this.frmTop = frmTop;
    this.lAction = lAction;
    this.lContent = lContent;
    this.lSaveOptions = lSaveOptions;
    this.lSearch = lSearch;
    this.lView = lView;
    this.txtvSearch = txtvSearch;
    this.txtvSearchField = txtvSearchField;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; attaching happens on the next
    // lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one first records its id; the first null breaks out with
    // that id still set. For instance, if only lSaveOptions is absent, the nine lookups before it
    // succeed, id equals R.id.lSaveOptions at the break, and the exception names that view.
    missingId: {
      id = R.id.chkAll;
      MyCheckBox chkAll = ViewBindings.findChildViewById(rootView, id);
      if (chkAll == null) {
        break missingId;
      }

      id = R.id.chkBab;
      MyCheckBox chkBab = ViewBindings.findChildViewById(rootView, id);
      if (chkBab == null) {
        break missingId;
      }

      id = R.id.chkDarb;
      MyCheckBox chkDarb = ViewBindings.findChildViewById(rootView, id);
      if (chkDarb == null) {
        break missingId;
      }

      id = R.id.chkMonth;
      MyCheckBox chkMonth = ViewBindings.findChildViewById(rootView, id);
      if (chkMonth == null) {
        break missingId;
      }

      id = R.id.chkSaveOptions;
      AppCompatCheckBox chkSaveOptions = ViewBindings.findChildViewById(rootView, id);
      if (chkSaveOptions == null) {
        break missingId;
      }

      id = R.id.chkTitles;
      MyCheckBox chkTitles = ViewBindings.findChildViewById(rootView, id);
      if (chkTitles == null) {
        break missingId;
      }

      // Same id constant that FrgMainBinding looks up for its own frmTop; the lookup only searches
      // under this rootView.
      id = R.id.frmTop;
      FrameLayout frmTop = ViewBindings.findChildViewById(rootView, id);
      if (frmTop == null) {
        break missingId;
      }

      id = R.id.lAction;
      LinearLayout lAction = ViewBindings.findChildViewById(rootView, id);
      if (lAction == null) {
        break missingId;
      }

      id = R.id.lContent;
      RelativeLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.lSaveOptions;
      LinearLayout lSaveOptions = ViewBindings.findChildViewById(rootView, id);
      if (lSaveOptions == null) {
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

      id = R.id.txtvSearch;
      AppCompatTextView txtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtvSearch == null) {
        break missingId;
      }

      id = R.id.txtvSearchField;
      AppCompatTextView txtvSearchField = ViewBindings.findChildViewById(rootView, id);
      if (txtvSearchField == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Only reached when all fifteen children were found; the root must itself be a
      // RelativeLayout or the cast throws.
      return new FrgSearchBinding((RelativeLayout) rootView, chkAll, chkBab, chkDarb, chkMonth,
          chkSaveOptions, chkTitles, frmTop, lAction, lContent, lSaveOptions, lSearch, lView,
          txtvSearch, txtvSearchField, viewBottom);
    }
    // Turns the stored id into its full resource name, such as
    // com.torrador.fatawaothaimeen:id/lSaveOptions, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
