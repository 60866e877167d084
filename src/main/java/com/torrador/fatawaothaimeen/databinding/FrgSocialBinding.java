/*
 * Gives direct, typed access to the seventeen views of the social-links layout: eight LinearLayout
 * rows, their eight matching text views and a txtvSocial text view. Either inflate overload
 * inflates R.layout.frg_social and passes the root to bind, which callers can also use on a tree
 * they already have. bind looks up each id in a fixed order and either builds the binding or
 * throws NullPointerException, naming the first absent id. Instances come only from bind, so no
 * public field is null, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.torrador.fatawaothaimeen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrador.fatawaothaimeen.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the tree through getRoot.
 */
public final class FrgSocialBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it is given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each l field pairs with the txtv field of the same suffix; txtvSocial is the one text view
   * without a LinearLayout partner.
   */
  @NonNull
  public final LinearLayout lContactEmail;

  @NonNull
  public final LinearLayout lOrgTwitter;

  @NonNull
  public final LinearLayout lSheikhFacebook;

  /**
   * The field, its text view and both R.id references all use the spelling Instgram, so changing
   * the id in the layout means changing the references in bind too.
   */
  @NonNull
  public final LinearLayout lSheikhInstgram;

  @NonNull
  public final LinearLayout lSheikhSite;

  @NonNull
  public final LinearLayout lSheikhSoundCloud;

  @NonNull
  public final LinearLayout lSheikhTwitter;

  @NonNull
  public final LinearLayout lSheikhYoutube;

  @NonNull
  public final AppCompatTextView txtvContactEmail;

  @NonNull
  public final AppCompatTextView txtvOrgTwitter;

  @NonNull
  public final AppCompatTextView txtvSheikhFacebook;

  @NonNull
  public final AppCompatTextView txtvSheikhInstgram;

  @NonNull
  public final AppCompatTextView txtvSheikhSite;

  @NonNull
  public final AppCompatTextView txtvSheikhSoundCloud;

  @NonNull
  public final AppCompatTextView txtvSheikhTwitter;

  @NonNull
  public final AppCompatTextView txtvSheikhYoutube;

  @NonNull
  public final AppCompatTextView txtvSocial;

  /**
   * Called only from bind once all seventeen lookups have succeeded. Most parameters share a type,
   * so a swapped argument would still compile; the call in bind must follow this order exactly.
   */
  private FrgSocialBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lContactEmail,
      @NonNull LinearLayout lOrgTwitter, @NonNull LinearLayout lSheikhFacebook,
      @NonNull LinearLayout lSheikhInstgram, @NonNull LinearLayout lSheikhSite,
      @NonNull LinearLayout lSheikhSoundCloud, @NonNull LinearLayout lSheikhTwitter,
      @NonNull LinearLayout lSheikhYoutube, @NonNull AppCompatTextView txtvContactEmail,
      @NonNull AppCompatTextView txtvOrgTwitter, @NonNull AppCompatTextView txtvSheikhFacebook,
      @NonNull AppCompatTextView txtvSheikhInstgram, @NonNull AppCompatTextView txtvSheikhSite,
      @NonNull AppCompatTextView txtvSheikhSoundCloud, @NonNull AppCompatTextView txtvSheikhTwitter,
      @NonNull AppCompatTextView txtvSheikhYoutube, @NonNull AppCompatTextView txtvSocial) {
    this.rootView = rootView;
    this.lContactEmail = lContactEmail;
    this.lOrgTwitter = lOrgTwitter;
    this.lSheikhFacebook = lSheikhFacebook;
    this.lSheikhInstgram = lSheikhInstgram;
    this.lSheikhSite = lSheikhSite;
    this.lSheikhSoundCloud = lSheikhSoundCloud;
    this.lSheikhTwitter = lSheikhTwitter;
    this.lSheikhYoutube = lSheikhYoutube;
    this.txtvContactEmail = txtvContactEmail;
    this.txtvOrgTwitter = txtvOrgTwitter;
    this.txtvSheikhFacebook = txtvSheikhFacebook;
    this.txtvSheikhInstgram = txtvSheikhInstgram;
    this.txtvSheikhSite = txtvSheikhSite;
    this.txtvSheikhSoundCloud = txtvSheikhSoundCloud;
    this.txtvSheikhTwitter = txtvSheikhTwitter;
    this.txtvSheikhYoutube = txtvSheikhYoutube;
    this.txtvSocial = txtvSocial;
  }

  /**
   * Returns the RelativeLayout stored at construction, the same object each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FrgSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the layout's root is returned rather than parent; parent,
    // when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.frg_social, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all seventeen ids below it.
   */
  @NonNull
  public static FrgSocialBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // A break skips the return and lands on the throw after the block, so that code runs only for
    // a missing view. If txtvSocial, the last id checked, is absent, the sixteen views already
    // found are dropped and id holds R.id.txtvSocial.
    missingId: {
      id = R.id.lContactEmail;
      // findChildViewById looks only below rootView, so an id carried by the root itself is
      // reported as missing.
      LinearLayout lContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (lContactEmail == null) {
        break missingId;
      }

      id = R.id.lOrgTwitter;
      LinearLayout lOrgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (lOrgTwitter == null) {
        break missingId;
      }

      id = R.id.lSheikhFacebook;
      LinearLayout lSheikhFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhFacebook == null) {
        break missingId;
      }

      id = R.id.lSheikhInstgram;
      LinearLayout lSheikhInstgram = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhInstgram == null) {
        break missingId;
      }

      id = R.id.lSheikhSite;
      LinearLayout lSheikhSite = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhSite == null) {
        break missingId;
      }

      id = R.id.lSheikhSoundCloud;
      LinearLayout lSheikhSoundCloud = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhSoundCloud == null) {
        break missingId;
      }

      id = R.id.lSheikhTwitter;
      LinearLayout lSheikhTwitter = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhTwitter == null) {
        break missingId;
      }

      id = R.id.lSheikhYoutube;
      LinearLayout lSheikhYoutube = ViewBindings.findChildViewById(rootView, id);
      if (lSheikhYoutube == null) {
        break missingId;
      }

      id = R.id.txtvContactEmail;
      AppCompatTextView txtvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtvContactEmail == null) {
        break missingId;
      }

      id = R.id.txtvOrgTwitter;
      AppCompatTextView txtvOrgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrgTwitter == null) {
        break missingId;
      }

      id = R.id.txtvSheikhFacebook;
      AppCompatTextView txtvSheikhFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhFacebook == null) {
        break missingId;
      }

      id = R.id.txtvSheikhInstgram;
      AppCompatTextView txtvSheikhInstgram = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhInstgram == null) {
        break missingId;
      }

      id = R.id.txtvSheikhSite;
      AppCompatTextView txtvSheikhSite = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhSite == null) {
        break missingId;
      }

      id = R.id.txtvSheikhSoundCloud;
      AppCompatTextView txtvSheikhSoundCloud = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhSoundCloud == null) {
        break missingId;
      }

      id = R.id.txtvSheikhTwitter;
      AppCompatTextView txtvSheikhTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhTwitter == null) {
        break missingId;
      }

      id = R.id.txtvSheikhYoutube;
      AppCompatTextView txtvSheikhYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtvSheikhYoutube == null) {
        break missingId;
      }

      id = R.id.txtvSocial;
      AppCompatTextView txtvSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtvSocial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; since this follows the
      // lookups, a missing id is reported before a wrong root type.
      return new FrgSocialBinding((RelativeLayout) rootView, lContactEmail, lOrgTwitter,
          lSheikhFacebook, lSheikhInstgram, lSheikhSite, lSheikhSoundCloud, lSheikhTwitter,
          lSheikhYoutube, txtvContactEmail, txtvOrgTwitter, txtvSheikhFacebook, txtvSheikhInstgram,
          txtvSheikhSite, txtvSheikhSoundCloud, txtvSheikhTwitter, txtvSheikhYoutube, txtvSocial);
    }
    // Produces a name such as "com.torrador.fatawaothaimeen:id/lContactEmail" for the exception
    // message, identifying which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so the failing id can be read
    // straight from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
