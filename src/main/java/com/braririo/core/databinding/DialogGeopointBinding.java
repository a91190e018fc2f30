/*
 * Binds the dialog_geopoint layout, whose root is a ConstraintLayout, to typed references for six
 * of its descendant views. Callers either call inflate, which inflates the layout and hands the
 * new root to bind, or call bind directly on a view tree they already hold. bind looks up each
 * required view by id. It either builds the binding or throws a NullPointerException that names
 * the first id it could not find.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogGeopointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout containerAccessLayout;

  @NonNull
  public final ImageView imgArrowButton;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private DialogGeopointBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout containerAccessLayout, @NonNull ImageView imgArrowButton,
      @NonNull ImageView imgPoint, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerAccessLayout = containerAccessLayout;
    this.imgArrowButton = imgArrowButton;
    this.imgPoint = imgPoint;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeopointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeopointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // from parent without adding the view. The add, if asked for, happens in the next step, so the
    // root is attached at most once.
    View root = inflater.inflate(R.layout.dialog_geopoint, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeopointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds that view's id. Lookups run in field order, so only the first
    // missing view is reported and the later ones are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.containerAccessLayout;
      ConstraintLayout containerAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerAccessLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowButton;
      ImageView imgArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogGeopointBinding((ConstraintLayout) rootView, barrier, containerAccessLayout,
          imgArrowButton, imgPoint, tvAddress, tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the error
    // text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
