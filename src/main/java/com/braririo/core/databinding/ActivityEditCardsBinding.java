/*
 * Holds typed references to the root and six child views of the activity_edit_cards layout: the
 * app bar, a text field and its input layout, back and save images, and a toolbar title. inflate
 * builds the view tree and calls bind, which finds each child by id and either returns a binding
 * or throws naming the first missing id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable holders; every field is final and set once by the private constructor.
 */
public final class ActivityEditCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText edtCard;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final TextInputLayout inputCard;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityEditCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText edtCard,
      @NonNull ImageView imgBack, @NonNull ImageView imgSave,
      @NonNull TextInputLayout inputCard, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edtCard = edtCard;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.inputCard = inputCard;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added with addView
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityEditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up appBarLayout, edtCard, imgBack, imgSave, inputCard and tvToolbarTitle in that order.
   * If edtCard is absent, the block is left at the second lookup, and R.id.edtCard is the id
   * reported.
   */
  @NonNull
  public static ActivityEditCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edtCard;
      TextInputEditText edtCard = ViewBindings.findChildViewById(rootView, id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.inputCard;
      TextInputLayout inputCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast demands a CoordinatorLayout root. A layout with another root type fails here even
      // though every child was found.
      return new ActivityEditCardsBinding((CoordinatorLayout) rootView, appBarLayout, edtCard,
          imgBack, imgSave, inputCard, tvToolbarTitle);
    }
    // getResourceName produces the readable package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
