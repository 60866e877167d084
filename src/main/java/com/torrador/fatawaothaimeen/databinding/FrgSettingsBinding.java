/*
 * Gives direct, typed access to the thirty views of the settings screen layout, so callers can use
 * them without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates R.layout.frg_settings and hands the root to bind, or by calling bind on a view tree
 * that already exists. bind finds every view by id in one fixed order and either builds the
 * binding or throws, naming the first id it could not find. Instances come only from bind, which
 * reaches the private constructor only after all thirty lookups succeed, so no public field is
 * null, and every field is final for the binding's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.custom_views.SettingsHeaderView;
import com.torrador.fatawaothaimeen.ui.custom_views.SettingsItemView;
import com.zenvitor.ui.custom_views.CustomSpinner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the tree through getRoot.
 */
public final class FrgSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView;
   * bind casts the view it is given to this type before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The frm, imgv, l, rl and txtv fields come in matching sets for font size, font type and night
   * mode, by their suffixes; how they nest inside each other is set by the layout, not here.
   */
  @NonNull
  public final FrameLayout frmFontSize;

  @NonNull
  public final FrameLayout frmFontType;

  @NonNull
  public final FrameLayout frmNightMode;

  @NonNull
  public final AppCompatImageView imgvFontSize;

  @NonNull
  public final AppCompatImageView imgvFontType;

  @NonNull
  public final AppCompatImageView imgvNightMode;

  /**
   * SettingsHeaderView and SettingsItemView fields are typed to this app's own view classes, so
   * the layout element with each id must be that class or a subclass.
   */
  @NonNull
  public final SettingsHeaderView lAboutSheikh;

  @NonNull
  public final LinearLayout lFontSize;

  @NonNull
  public final LinearLayout lFontType;

  @NonNull
  public final LinearLayout lNightMode;

  @NonNull
  public final SettingsItemView lOrgInfo;

  @NonNull
  public final SettingsItemView lOrgSupport;

  @NonNull
  public final SettingsHeaderView lSettingsAbout;

  @NonNull
  public final SettingsItemView lSettingsApps;

  @NonNull
  public final SettingsItemView lSettingsCompany;

  @NonNull
  public final SettingsHeaderView lSettingsDisplay;

  @NonNull
  public final SettingsItemView lSettingsRate;

  @NonNull
  public final SettingsItemView lSettingsShare;

  @NonNull
  public final SettingsItemView lSettingsSocial;

  @NonNull
  public final SettingsItemView lSettingsTechnicalSupport;

  @NonNull
  public final SettingsItemView lSheikhInfo;

  /**
   * The only field whose layout id is spelled differently: bind looks it up as R.id.night_switch,
   * so renaming either side needs the reference in bind changed to match.
   */
  @NonNull
  public final SwitchCompat nightSwitch;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlFontType;

  @NonNull
  public final RelativeLayout rlNightMode;

  @NonNull
  public final AppCompatSeekBar seekFontSize;

  /**
   * Typed as CustomSpinner from another package; if the view with id spFontType is of an unrelated
   * class, the assignment in bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CustomSpinner spFontType;

  @NonNull
  public final AppCompatTextView txtvFontSize;

  @NonNull
  public final AppCompatTextView txtvFontType;

  @NonNull
  public final AppCompatTextView txtvNightMode;

  /**
   * Called only from bind after every lookup has succeeded. Many neighbouring parameters share a
   * type, so swapping two in the call would still compile; the argument order in bind must follow
   * this parameter list exactly.
   */
  private FrgSettingsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frmFontSize,
      @NonNull FrameLayout frmFontType, @NonNull FrameLayout frmNightMode,
      @NonNull AppCompatImageView imgvFontSize, @NonNull AppCompatImageView imgvFontType,
      @NonNull AppCompatImageView imgvNightMode, @NonNull SettingsHeaderView lAboutSheikh,
      @NonNull LinearLayout lFontSize, @NonNull LinearLayout lFontType,
      @NonNull LinearLayout lNightMode, @NonNull SettingsItemView lOrgInfo,
      @NonNull SettingsItemView lOrgSupport, @NonNull SettingsHeaderView lSettingsAbout,
      @NonNull SettingsItemView lSettingsApps, @NonNull SettingsItemView lSettingsCompany,
      @NonNull SettingsHeaderView lSettingsDisplay, @NonNull SettingsItemView lSettingsRate,
      @NonNull SettingsItemView lSettingsShare, @NonNull SettingsItemView lSettingsSocial,
      @NonNull SettingsItemView lSettingsTechnicalSupport, @NonNull SettingsItemView lSheikhInfo,
      @NonNull SwitchCompat nightSwitch, @NonNull RelativeLayout rlFontSize,
      @NonNull RelativeLayout rlFontType, @NonNull RelativeLayout rlNightMode,
      @NonNull AppCompatSeekBar seekFontSize, @NonNull CustomSpinner spFontType,
      @NonNull AppCompatTextView txtvFontSize, @NonNull AppCompatTextView txtvFontType,
      @NonNull AppCompatTextView txtvNightMode) {
    this.rootView = rootView;
    this.frmFontSize = frmFontSize;
    this.frmFontType = frmFontType;
    this.frmNightMode = frmNightMode;
    this.imgvFontSize = imgvFontSize;
    this.imgvFontType = imgvFontType;
    this.imgvNightMode = imgvNightMode;
    this.lAboutSheikh = lAboutSheikh;
    this.lFontSize = lFontSize;
    this.lFontType = lFontType;
    this.lNightMode = lNightMode;
    this.lOrgInfo = lOrgInfo;
    this.lOrgSupport = lOrgSupport;
    this.lSettingsAbout = lSettingsAbout;
    this.lSettingsApps = lSettingsApps;
    this.lSettingsCompany = lSettingsCompany;
    this.lSettingsDisplay = lSettingsDisplay;
    this.lSettingsRate = lSettingsRate;
    this.lSettingsShare = lSettingsShare;
    this.lSettingsSocial = lSettingsSocial;
    this.lSettingsTechnicalSupport = lSettingsTechnicalSupport;
    this.lSheikhInfo = lSheikhInfo;
    this.nightSwitch = nightSwitch;
    this.rlFontSize = rlFontSize;
    this.rlFontType = rlFontType;
    this.rlNightMode = rlNightMode;
    this.seekFontSize = seekFontSize;
    this.spFontType = spFontType;
    this.txtvFontSize = txtvFontSize;
    this.txtvFontType = txtvFontType;
    this.txtvNightMode = txtvNightMode;
  }

  /**
   * Returns the same NestedScrollView each time; it is the view to hand to a container or to
   * return as a fragment's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; the caller places
   * the returned root itself.
   */
  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent;
    // when parent is given it still supplies the LayoutParams for the root. Attaching, if asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.frg_settings, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so true is only meaningful with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflate path and direct callers go through bind, so the same checks and the same
    // exception apply either way.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView and which holds all thirty ids below it,
   * whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static FrgSettingsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // Each step either keeps its view and falls through or breaks out of this labelled block; the
    // return at its end is reached only when all thirty lookups succeed, so the code after the
    // block runs only for a missing view. For example, if lFontSize is absent, id holds
    // R.id.lFontSize at the break and the seven views already found are dropped.
    missingId: {
      id = R.id.frmFontSize;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root would count as missing.
      FrameLayout frmFontSize = ViewBindings.findChildViewById(rootView, id);
      if (frmFontSize == null) {
        break missingId;
      }

      id = R.id.frmFontType;
      FrameLayout frmFontType = ViewBindings.findChildViewById(rootView, id);
      if (frmFontType == null) {
        break missingId;
      }

      id = R.id.frmNightMode;
      FrameLayout frmNightMode = ViewBindings.findChildViewById(rootView, id);
      if (frmNightMode == null) {
        break missingId;
      }

      id = R.id.imgvFontSize;
      AppCompatImageView imgvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imgvFontSize == null) {
        break missingId;
      }

      id = R.id.imgvFontType;
      AppCompatImageView imgvFontType = ViewBindings.findChildViewById(rootView, id);
      if (imgvFontType == null) {
        break missingId;
      }

      id = R.id.imgvNightMode;
      AppCompatImageView imgvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (imgvNightMode == null) {
        break missingId;
      }

      id = R.id.lAboutSheikh;
      SettingsHeaderView lAboutSheikh = ViewBindings.findChildViewById(rootView, id);
      if (lAboutSheikh == null) {
        break missingId;
      }

      id = R.id.lFontSize;
      LinearLayout lFontSize = ViewBindings.findChildViewById(rootView, id);
      if (lFontSize == null) {
        break missingId;
      }

      id = R.id.lFontType;
      LinearLayout lFontType = ViewBindings.findChildViewById(rootView, id);
      if (lFontType == null) {
        break missingId;
      }

      id = R.id.lNightMode;
      LinearLayout lNightMode = ViewBindings.findChildViewById(rootView, id);
      if (lNightMode == null) {
        break missingId;
      }

      id = R.id.lOrgInfo;
      SettingsItemView lOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (lOrgInfo == null) {
        break missingId;
      }

      id = R.id.lOrgSupport;
      SettingsItemView lOrgSupport = ViewBindings.findChildViewById(rootView, id);
      if (lOrgSupport == null) {
        break missingId;
      }

      id = R.id.lSettingsAbout;
      SettingsHeaderView lSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsAbout == null) {
        break missingId;
      }

      id = R.id.lSettingsApps;
      SettingsItemView lSettingsApps = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsApps == null) {
        break missingId;
      }

      id = R.id.lSettingsCompany;
      SettingsItemView lSettingsCompany = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsCompany == null) {
        break missingId;
      }

      id = R.id.lSettingsDisplay;
      SettingsHeaderView lSettingsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsDisplay == null) {
        break missingId;
      }

      id = R.id.lSettingsRate;
      SettingsItemView lSettingsRate = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsRate == null) {
        break missingId;
      }

      id = R.id.lSettingsShare;
      SettingsItemView lSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsShare == null) {
        break missingId;
      }

      id = R.id.lSettingsSocial;
      SettingsItemView lSettingsSocial = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsSocial == null) {
        break missingId;
      }

      id = R.id.lSettingsTechnicalSupport;
      SettingsItemView lSettingsTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (lSettingsTechnicalSupport == null) {
        break missingId;
      }

      id = R.id.lSheikhInfo;
      SettingsItemView lSheikhInfo = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhInfo == null) {
        break missingId;
      }

      id = R.id.night_switch;
      SwitchCompat nightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightSwitch == null) {
        break missingId;
      }

      id = R.id.rlFontSize;
      RelativeLayout rlFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSize == null) {
        break missingId;
      }

      id = R.id.rlFontType;
      RelativeLayout rlFontType = ViewBindings.findChildViewById(rootView, id);
      if (rlFontType == null) {
        break missingId;
      }

      id = R.id.rlNightMode;
      RelativeLayout rlNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rlNightMode == null) {
        break missingId;
      }

      id = R.id.seekFontSize;
      AppCompatSeekBar seekFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekFontSize == null) {
        break missingId;
      }

      id = R.id.spFontType;
      CustomSpinner spFontType = ViewBindings.findChildViewById(rootView, id);
      if (spFontType == null) {
        break missingId;
      }

      id = R.id.txtvFontSize;
      AppCompatTextView txtvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (txtvFontSize == null) {
        break missingId;
      }

      id = R.id.txtvFontType;
      AppCompatTextView txtvFontType = ViewBindings.findChildViewById(rootView, id);
      if (txtvFontType == null) {
        break missingId;
      }

      id = R.id.txtvNightMode;
      AppCompatTextView txtvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (txtvNightMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; it runs after
      // every lookup, so a tree that lacks an id reports that first.
      return new FrgSettingsBinding((NestedScrollView) rootView, frmFontSize, frmFontType,
          frmNightMode, imgvFontSize, imgvFontType, imgvNightMode, lAboutSheikh, lFontSize,
          lFontType, lNightMode, lOrgInfo, lOrgSupport, lSettingsAbout, lSettingsApps,
          lSettingsCompany, lSettingsDisplay, lSettingsRate, lSettingsShare, lSettingsSocial,
          lSettingsTechnicalSupport, lSheikhInfo, nightSwitch, rlFontSize, rlFontType, rlNightMode,
          seekFontSize, spFontType, txtvFontSize, txtvFontType, txtvNightMode);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.torrador.fatawaothaimeen:id/frmFontSize" when frmFontSize is the first view absent.
    // Views later in the lookup order are never checked, so they go unreported even if they are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind: a caller never gets a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
