/*
 * Holds typed references to the views of the view_main_navigation_bottom layout: five
 * ItemBottomNavigation containers, five AppCompatImageViews, five TextViews and the LinearLayout
 * root. Callers either inflate the layout through one of the two inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each child by its
 * resource ID in a fixed order and throws at the first one it cannot find, so every field of a
 * returned instance refers to a found view. The private constructor only copies those views into
 * final fields.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.core.app.components.ItemBottomNavigation;

public final class ViewMainNavigationBottomBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBottomNavigation containerNavigationAccount;

  @NonNull
  public final ItemBottomNavigation containerNavigationActivities;

  @NonNull
  public final ItemBottomNavigation containerNavigationGuide;

  @NonNull
  public final ItemBottomNavigation containerNavigationMap;

  @NonNull
  public final ItemBottomNavigation containerNavigationTransfers;

  @NonNull
  public final AppCompatImageView imgNavigationAccount;

  @NonNull
  public final AppCompatImageView imgNavigationActivities;

  @NonNull
  public final AppCompatImageView imgNavigationGuide;

  @NonNull
  public final AppCompatImageView imgNavigationMap;

  @NonNull
  public final AppCompatImageView imgNavigationTransfers;

  @NonNull
  public final TextView tvNavigationAccount;

  @NonNull
  public final TextView tvNavigationActivities;

  @NonNull
  public final TextView tvNavigationGuide;

  @NonNull
  public final TextView tvNavigationMap;

  @NonNull
  public final TextView tvNavigationTransfers;

  /**
   * Refers to the same LinearLayout as rootView, not to a child, because bind fills it by casting
   * the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout viewNavigationBottom;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * no checks are repeated here.
   */
  private ViewMainNavigationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomNavigation containerNavigationAccount,
      @NonNull ItemBottomNavigation containerNavigationActivities,
      @NonNull ItemBottomNavigation containerNavigationGuide,
      @NonNull ItemBottomNavigation containerNavigationMap,
      @NonNull ItemBottomNavigation containerNavigationTransfers,
      @NonNull AppCompatImageView imgNavigationAccount,
      @NonNull AppCompatImageView imgNavigationActivities,
      @NonNull AppCompatImageView imgNavigationGuide,
      @NonNull AppCompatImageView imgNavigationMap,
      @NonNull AppCompatImageView imgNavigationTransfers, @NonNull TextView tvNavigationAccount,
      @NonNull TextView tvNavigationActivities, @NonNull TextView tvNavigationGuide,
      @NonNull TextView tvNavigationMap, @NonNull TextView tvNavigationTransfers,
      @NonNull LinearLayout viewNavigationBottom) {
    this.rootView = rootView;
    this.containerNavigationAccount = containerNavigationAccount;
    this.containerNavigationActivities = containerNavigationActivities;
    this.containerNavigationGuide = containerNavigationGuide;
    this.containerNavigationMap = containerNavigationMap;
    this.containerNavigationTransfers = containerNavigationTransfers;
    this.imgNavigationAccount = imgNavigationAccount;
    this.imgNavigationActivities = imgNavigationActivities;
    this.imgNavigationGuide = imgNavigationGuide;
    this.imgNavigationMap = imgNavigationMap;
    this.imgNavigationTransfers = imgNavigationTransfers;
    this.tvNavigationAccount = tvNavigationAccount;
    this.tvNavigationActivities = tvNavigationActivities;
    this.tvNavigationGuide = tvNavigationGuide;
    this.tvNavigationMap = tvNavigationMap;
    this.tvNavigationTransfers = tvNavigationTransfers;
    this.viewNavigationBottom = viewNavigationBottom;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is there to build layout parameters and the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ViewMainNavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout parameters, and
   * attaching is always turned off there; when attachToParent is true the root is then added with
   * parent.addView, so parent must not be null in that case or that call throws. Either way the
   * result goes through bind.
   */
  @NonNull
  public static ViewMainNavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_navigation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the fifteen required IDs; the root must also be a
   * LinearLayout, or the cast after all lookups throws ClassCastException.
   */
  @NonNull
  public static ViewMainNavigationBottomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names exactly the view
    // that was missing.
    int id;
    // The labeled block gives every failed lookup a single exit: break missingId skips the
    // constructor call and falls through to the throw below. The lookups run in field order, so if
    // both the Account container and the Map image are missing, the error names the Account
    // container.
    missingId: {
      id = R.id.containerNavigationAccount;
      // findChildViewById returns null when no view under the root has this ID; its result is
      // typed by the assignment, so a view of another class under this ID ends in
      // ClassCastException rather than in a null.
      ItemBottomNavigation containerNavigationAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigationAccount == null) {
        break missingId;
      }

      id = R.id.containerNavigationActivities;
      ItemBottomNavigation containerNavigationActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigationActivities == null) {
        break missingId;
      }

      id = R.id.containerNavigationGuide;
      ItemBottomNavigation containerNavigationGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigationGuide == null) {
        break missingId;
      }

      id = R.id.containerNavigationMap;
      ItemBottomNavigation containerNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigationMap == null) {
        break missingId;
      }

      id = R.id.containerNavigationTransfers;
      ItemBottomNavigation containerNavigationTransfers = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigationTransfers == null) {
        break missingId;
      }

      id = R.id.imgNavigationAccount;
      AppCompatImageView imgNavigationAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationAccount == null) {
        break missingId;
      }

      id = R.id.imgNavigationActivities;
      AppCompatImageView imgNavigationActivities = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationActivities == null) {
        break missingId;
      }

      id = R.id.imgNavigationGuide;
      AppCompatImageView imgNavigationGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationGuide == null) {
        break missingId;
      }

      id = R.id.imgNavigationMap;
      AppCompatImageView imgNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationMap == null) {
        break missingId;
      }

      id = R.id.imgNavigationTransfers;
      AppCompatImageView imgNavigationTransfers = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationTransfers == null) {
        break missingId;
      }

      id = R.id.tvNavigationAccount;
      TextView tvNavigationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationAccount == null) {
        break missingId;
      }

      id = R.id.tvNavigationActivities;
      TextView tvNavigationActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationActivities == null) {
        break missingId;
      }

      id = R.id.tvNavigationGuide;
      TextView tvNavigationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationGuide == null) {
        break missingId;
      }

      id = R.id.tvNavigationMap;
      TextView tvNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationMap == null) {
        break missingId;
      }

      id = R.id.tvNavigationTransfers;
      TextView tvNavigationTransfers = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTransfers == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast and reused as the viewNavigationBottom field.
      LinearLayout viewNavigationBottom = (LinearLayout) rootView;

      return new ViewMainNavigationBottomBinding((LinearLayout) rootView,
          containerNavigationAccount, containerNavigationActivities, containerNavigationGuide,
          containerNavigationMap, containerNavigationTransfers, imgNavigationAccount,
          imgNavigationActivities, imgNavigationGuide, imgNavigationMap, imgNavigationTransfers,
          tvNavigationAccount, tvNavigationActivities, tvNavigationGuide, tvNavigationMap,
          tvNavigationTransfers, viewNavigationBottom);
    }
    // Reached only through a break, so id holds the missing view's ID; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; a missing view always
    // surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
