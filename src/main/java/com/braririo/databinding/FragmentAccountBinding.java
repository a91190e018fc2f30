/*
 * Collects typed references to the views of the fragment_account layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child id in a fixed order, stops at the first absent one and
 * reports that id's resource name in a NullPointerException. Three fields are not views but
 * bindings for included layouts, each built by passing the found view to that binding's own bind.
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one tree it was bound from.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * layout whose root has another type fails with a ClassCastException instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final NestedScrollView containerAccountItems;

  @NonNull
  public final RelativeLayout containerBalance;

  @NonNull
  public final RelativeLayout containerBillingData;

  @NonNull
  public final RelativeLayout containerCardsData;

  @NonNull
  public final RelativeLayout containerLogOut;

  @NonNull
  public final RelativeLayout containerPersonalData;

  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final ConstraintLayout containerTopUserProfile;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgAmount;

  @NonNull
  public final AppCompatImageView imgBillingData;

  @NonNull
  public final AppCompatImageView imgCardsData;

  @NonNull
  public final AppCompatImageView imgLogOut;

  @NonNull
  public final AppCompatImageView imgPersonalData;

  /**
   * Holds a nested binding rather than a view; reach the views inside the included layout through
   * this object's own fields.
   */
  @NonNull
  public final ViewAccountRoundedButtonsBinding roundedIcons;

  /**
   * bind requires both this and topUserLayoutLoggedOut, so every instance holds both nested
   * bindings at the same time.
   */
  @NonNull
  public final ViewAccountTopUserLoggedInBinding topUserLayoutLoggedIn;

  @NonNull
  public final ViewAccountTopUserLoggedOutBinding topUserLayoutLoggedOut;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBraririoAmount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTop,
      @NonNull NestedScrollView containerAccountItems, @NonNull RelativeLayout containerBalance,
      @NonNull RelativeLayout containerBillingData, @NonNull RelativeLayout containerCardsData,
      @NonNull RelativeLayout containerLogOut, @NonNull RelativeLayout containerPersonalData,
      @NonNull LinearLayout containerProfile,
      @NonNull ConstraintLayout containerTopUserProfile, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imgAmount, @NonNull AppCompatImageView imgBillingData,
      @NonNull AppCompatImageView imgCardsData, @NonNull AppCompatImageView imgLogOut,
      @NonNull AppCompatImageView imgPersonalData,
      @NonNull ViewAccountRoundedButtonsBinding roundedIcons,
      @NonNull ViewAccountTopUserLoggedInBinding topUserLayoutLoggedIn,
      @NonNull ViewAccountTopUserLoggedOutBinding topUserLayoutLoggedOut, @NonNull TextView tvAmount,
      @NonNull TextView tvBraririoAmount) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.containerAccountItems = containerAccountItems;
    this.containerBalance = containerBalance;
    this.containerBillingData = containerBillingData;
    this.containerCardsData = containerCardsData;
    this.containerLogOut = containerLogOut;
    this.containerPersonalData = containerPersonalData;
    this.containerProfile = containerProfile;
    this.containerTopUserProfile = containerTopUserProfile;
    this.guidelineTop = guidelineTop;
    this.imgAmount = imgAmount;
    this.imgBillingData = imgBillingData;
    this.imgCardsData = imgCardsData;
    this.imgLogOut = imgLogOut;
    this.imgPersonalData = imgPersonalData;
    this.roundedIcons = roundedIcons;
    this.topUserLayoutLoggedIn = topUserLayoutLoggedIn;
    this.topUserLayoutLoggedOut = topUserLayoutLoggedOut;
    this.tvAmount = tvAmount;
    this.tvBraririoAmount = tvBraririoAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. The parent only supplies layout
    // params during inflation, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id of the lookup
    // that failed, for the message below.
    int id;
    // Each step sets id and then breaks out on null, so the first absent view in this order
    // decides the message. For example, if containerBalance and tvAmount are both absent,
    // barrierTop and containerAccountItems pass, the break happens at containerBalance, and only
    // that id is named.
    missingId: {
      id = R.id.barrierTop;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but another class fails with a
      // ClassCastException rather than a null.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.containerAccountItems;
      NestedScrollView containerAccountItems = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountItems == null) {
        break missingId;
      }

      id = R.id.containerBalance;
      RelativeLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.id.containerBillingData;
      RelativeLayout containerBillingData = ViewBindings.findChildViewById(rootView, id);
      if (containerBillingData == null) {
        break missingId;
      }

      id = R.id.containerCardsData;
      RelativeLayout containerCardsData = ViewBindings.findChildViewById(rootView, id);
      if (containerCardsData == null) {
        break missingId;
      }

      id = R.id.containerLogOut;
      RelativeLayout containerLogOut = ViewBindings.findChildViewById(rootView, id);
      if (containerLogOut == null) {
        break missingId;
      }

      id = R.id.containerPersonalData;
      RelativeLayout containerPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalData == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      LinearLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.containerTopUserProfile;
      ConstraintLayout containerTopUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerTopUserProfile == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgAmount;
      AppCompatImageView imgAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgAmount == null) {
        break missingId;
      }

      id = R.id.imgBillingData;
      AppCompatImageView imgBillingData = ViewBindings.findChildViewById(rootView, id);
      if (imgBillingData == null) {
        break missingId;
      }

      id = R.id.imgCardsData;
      AppCompatImageView imgCardsData = ViewBindings.findChildViewById(rootView, id);
      if (imgCardsData == null) {
        break missingId;
      }

      id = R.id.imgLogOut;
      AppCompatImageView imgLogOut = ViewBindings.findChildViewById(rootView, id);
      if (imgLogOut == null) {
        break missingId;
      }

      id = R.id.imgPersonalData;
      AppCompatImageView imgPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalData == null) {
        break missingId;
      }

      id = R.id.rounded_icons;
      // Taken as a plain View because only its presence is checked here; the nested bind on the
      // next line handles the included layout's contents.
      View roundedIcons = ViewBindings.findChildViewById(rootView, id);
      if (roundedIcons == null) {
        break missingId;
      }
      // Nothing here catches exceptions from this nested bind, so they pass straight to the caller
      // of this bind.
      ViewAccountRoundedButtonsBinding binding_roundedIcons = ViewAccountRoundedButtonsBinding.bind(roundedIcons);

      id = R.id.topUserLayoutLoggedIn;
      View topUserLayoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (topUserLayoutLoggedIn == null) {
        break missingId;
      }
      ViewAccountTopUserLoggedInBinding binding_topUserLayoutLoggedIn = ViewAccountTopUserLoggedInBinding.bind(topUserLayoutLoggedIn);

      id = R.id.topUserLayoutLoggedOut;
      View topUserLayoutLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (topUserLayoutLoggedOut == null) {
        break missingId;
      }
      ViewAccountTopUserLoggedOutBinding binding_topUserLayoutLoggedOut = ViewAccountTopUserLoggedOutBinding.bind(topUserLayoutLoggedOut);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBraririoAmount;
      TextView tvBraririoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBraririoAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to ConstraintLayout happens only
      // here, after all the child checks.
      return new FragmentAccountBinding((ConstraintLayout) rootView, barrierTop,
          containerAccountItems, containerBalance, containerBillingData, containerCardsData,
          containerLogOut, containerPersonalData, containerProfile, containerTopUserProfile,
          guidelineTop, imgAmount, imgBillingData, imgCardsData, imgLogOut, imgPersonalData,
          binding_roundedIcons, binding_topUserLayoutLoggedIn, binding_topUserLayoutLoggedOut,
          tvAmount, tvBraririoAmount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field, so a returned binding is
    // never partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
