/*
 * Gives typed access to the views of the activity_balance layout, so callers do not look them up
 * themselves. An instance comes from inflate, which builds the layout and hands its root to bind,
 * or from bind called on a root that is already inflated. bind finds each required child by id in
 * a fixed order and throws on the first one that is absent. Because of that, any returned instance
 * has all thirteen child fields and the root set.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree: it is the very view passed to bind, cast to CoordinatorLayout, and
   * callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout containerAboutWallet;

  @NonNull
  public final RelativeLayout containerIntroduceCode;

  @NonNull
  public final RelativeLayout containerWhereToFind;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final AppCompatImageView imgAboutWallet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgIntroduceCode;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final AppCompatImageView imgWhereToFind;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has returned a view.
   */
  private ActivityBalanceBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amount,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout containerAboutWallet,
      @NonNull RelativeLayout containerIntroduceCode, @NonNull RelativeLayout containerWhereToFind,
      @NonNull TextView currencySymbol, @NonNull AppCompatImageView imgAboutWallet,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackground,
      @NonNull AppCompatImageView imgIntroduceCode, @NonNull ImageView imgSave,
      @NonNull AppCompatImageView imgWhereToFind, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBarLayout = appBarLayout;
    this.containerAboutWallet = containerAboutWallet;
    this.containerIntroduceCode = containerIntroduceCode;
    this.containerWhereToFind = containerWhereToFind;
    this.currencySymbol = currencySymbol;
    this.imgAboutWallet = imgAboutWallet;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgIntroduceCode = imgIntroduceCode;
    this.imgSave = imgSave;
    this.imgWhereToFind = imgWhereToFind;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root sits outside any hierarchy until the
    // caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout parameters for
    // the root, and inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, so if amount and imgSave were both
      // absent the error would name only amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerAboutWallet;
      RelativeLayout containerAboutWallet = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutWallet == null) {
        break missingId;
      }

      id = R.id.containerIntroduceCode;
      RelativeLayout containerIntroduceCode = ViewBindings.findChildViewById(rootView, id);
      if (containerIntroduceCode == null) {
        break missingId;
      }

      id = R.id.containerWhereToFind;
      RelativeLayout containerWhereToFind = ViewBindings.findChildViewById(rootView, id);
      if (containerWhereToFind == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.imgAboutWallet;
      AppCompatImageView imgAboutWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutWallet == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIntroduceCode;
      AppCompatImageView imgIntroduceCode = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduceCode == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgWhereToFind;
      AppCompatImageView imgWhereToFind = ViewBindings.findChildViewById(rootView, id);
      if (imgWhereToFind == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityBalanceBinding((CoordinatorLayout) rootView, amount, appBarLayout,
          containerAboutWallet, containerIntroduceCode, containerWhereToFind, currencySymbol,
          imgAboutWallet, imgBack, imgBackground, imgIntroduceCode, imgSave, imgWhereToFind,
          tvToolbarTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails here, so a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
