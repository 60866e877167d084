/*
 * Binds the bottom_view layout, a LinearLayout root holding four navigation entries (favorites,
 * home, notes, settings), each represented by a LinearLayout, an image view and a text view.
 * inflate creates the tree and may attach it to a parent, then passes the root to bind. bind
 * resolves the twelve child views by id in field order and returns a holder with fourteen final
 * fields, two of which are the root. Any absent id aborts binding with a NullPointerException
 * carrying that id's resource name.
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

public final class BottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind takes it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout bottomViewContainer;

  /**
   * The three fields of each entry are looked up independently; the binding does not check that an
   * icon or title sits inside its entry's LinearLayout.
   */
  @NonNull
  public final LinearLayout navigationFavorites;

  @NonNull
  public final AppCompatImageView navigationFavoritesIcon;

  @NonNull
  public final AppCompatTextView navigationFavoritesTitle;

  @NonNull
  public final LinearLayout navigationHome;

  @NonNull
  public final AppCompatImageView navigationHomeIcon;

  @NonNull
  public final AppCompatTextView navigationHomeTitle;

  @NonNull
  public final LinearLayout navigationNotes;

  @NonNull
  public final AppCompatImageView navigationNotesIcon;

  @NonNull
  public final AppCompatTextView navigationNotesTitle;

  @NonNull
  public final LinearLayout navigationSettings;

  @NonNull
  public final AppCompatImageView navigationSettingsIcon;

  @NonNull
  public final AppCompatTextView navigationSettingsTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is null.
   */
  private BottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomViewContainer,
      @NonNull LinearLayout navigationFavorites,
      @NonNull AppCompatImageView navigationFavoritesIcon,
      @NonNull AppCompatTextView navigationFavoritesTitle,
      @NonNull LinearLayout navigationHome,
      @NonNull AppCompatImageView navigationHomeIcon,
      @NonNull AppCompatTextView navigationHomeTitle,
      @NonNull LinearLayout navigationNotes, @NonNull AppCompatImageView navigationNotesIcon,
      @NonNull AppCompatTextView navigationNotesTitle,
      @NonNull LinearLayout navigationSettings,
      @NonNull AppCompatImageView navigationSettingsIcon,
      @NonNull AppCompatTextView navigationSettingsTitle) {
    this.rootView = rootView;
    this.bottomViewContainer = bottomViewContainer;
    this.navigationFavorites = navigationFavorites;
    this.navigationFavoritesIcon = navigationFavoritesIcon;
    this.navigationFavoritesTitle = navigationFavoritesTitle;
    this.navigationHome = navigationHome;
    this.navigationHomeIcon = navigationHomeIcon;
    this.navigationHomeTitle = navigationHomeTitle;
    this.navigationNotes = navigationNotes;
    this.navigationNotesIcon = navigationNotesIcon;
    this.navigationNotesTitle = navigationNotesTitle;
    this.navigationSettings = navigationSettings;
    this.navigationSettingsIcon = navigationSettingsIcon;
    this.navigationSettingsTitle = navigationSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; adding to it happens on
    // the next line, so true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout bottomViewContainer = (LinearLayout) rootView;

      id = R.id.navigation_favorites;
      // Lookups follow field order: if both navigation_favorites and navigation_home were absent,
      // the block is left here with id set to navigation_favorites, and only that name is
      // reported.
      LinearLayout navigationFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navigationFavorites == null) {
        break missingId;
      }

      id = R.id.navigation_favorites_icon;
      AppCompatImageView navigationFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.navigation_favorites_title;
      AppCompatTextView navigationFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      LinearLayout navigationHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.navigation_home_icon;
      AppCompatImageView navigationHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationHomeIcon == null) {
        break missingId;
      }

      id = R.id.navigation_home_title;
      AppCompatTextView navigationHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationHomeTitle == null) {
        break missingId;
      }

      id = R.id.navigation_notes;
      LinearLayout navigationNotes = ViewBindings.findChildViewById(rootView, id);
      if (navigationNotes == null) {
        break missingId;
      }

      id = R.id.navigation_notes_icon;
      AppCompatImageView navigationNotesIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationNotesIcon == null) {
        break missingId;
      }

      id = R.id.navigation_notes_title;
      AppCompatTextView navigationNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationNotesTitle == null) {
        break missingId;
      }

      id = R.id.navigation_settings;
      LinearLayout navigationSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettings == null) {
        break missingId;
      }

      id = R.id.navigation_settings_icon;
      AppCompatImageView navigationSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingsIcon == null) {
        break missingId;
      }

      id = R.id.navigation_settings_title;
      AppCompatTextView navigationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingsTitle == null) {
        break missingId;
      }

      // rootView and bottomViewContainer receive the same object; this cast cannot fail because
      // the same cast already succeeded at the top of the block.
      return new BottomViewBinding((LinearLayout) rootView, bottomViewContainer, navigationFavorites,
          navigationFavoritesIcon, navigationFavoritesTitle, navigationHome, navigationHomeIcon,
          navigationHomeTitle, navigationNotes, navigationNotesIcon, navigationNotesTitle,
          navigationSettings, navigationSettingsIcon, navigationSettingsTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.torrador.fatawaothaimeen:id/navigation_home.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever of the twelve lookups failed; only the message
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
