/*
 * Holds typed references to the views of the dialog_filter_activities layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child view by id and throws on the first one it cannot find, so an instance
 * that exists has every field non-null. Fields are final and set once, so a binding always points
 * at the tree it was built from and must be rebuilt if the layout is inflated again.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appyvet.materialrangebar.RangeBar;
import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class DialogFilterActivitiesBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; it is private so callers see it only as the
   * ViewBinding root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final MaterialButton btnSeeActivities;

  @NonNull
  public final LinearLayout containerAvailability;

  @NonNull
  public final RelativeLayout containerBtnSeeActivities;

  @NonNull
  public final LinearLayout containerCategories;

  @NonNull
  public final LinearLayout containerDatesText;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final LinearLayout containerRangePrice;

  @NonNull
  public final LinearLayout containerServices;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a child lookup, so it names
   * the layout's outer CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutFilter;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final LinearLayout linearAvailability;

  @NonNull
  public final LinearLayout linearCategories;

  @NonNull
  public final LinearLayout linearServices;

  @NonNull
  public final ProgressBar progressTotalActivities;

  /**
   * Only the reference is held; no range, listener or pin setting is applied here, so callers
   * configure both RangeBars after binding.
   */
  @NonNull
  public final RangeBar rangeDuration;

  @NonNull
  public final RangeBar rangePrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvResetFilters;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments follow the field order.
   */
  private DialogFilterActivitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull MaterialButton btnSeeActivities,
      @NonNull LinearLayout containerAvailability, @NonNull RelativeLayout containerBtnSeeActivities,
      @NonNull LinearLayout containerCategories, @NonNull LinearLayout containerDatesText,
      @NonNull LinearLayout containerDuration, @NonNull LinearLayout containerRangePrice,
      @NonNull LinearLayout containerServices, @NonNull CoordinatorLayout coordinatorLayoutFilter,
      @NonNull ImageView iconToolbar, @NonNull LinearLayout linearAvailability,
      @NonNull LinearLayout linearCategories, @NonNull LinearLayout linearServices,
      @NonNull ProgressBar progressTotalActivities, @NonNull RangeBar rangeDuration,
      @NonNull RangeBar rangePrice, @NonNull Toolbar toolbar, @NonNull TextView tvDates,
      @NonNull TextView tvFromDate, @NonNull TextView tvMaxDuration, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMinDuration, @NonNull TextView tvMinPrice,
      @NonNull TextView tvResetFilters, @NonNull TextView tvToDate, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.btnSeeActivities = btnSeeActivities;
    this.containerAvailability = containerAvailability;
    this.containerBtnSeeActivities = containerBtnSeeActivities;
    this.containerCategories = containerCategories;
    this.containerDatesText = containerDatesText;
    this.containerDuration = containerDuration;
    this.containerRangePrice = containerRangePrice;
    this.containerServices = containerServices;
    this.coordinatorLayoutFilter = coordinatorLayoutFilter;
    this.iconToolbar = iconToolbar;
    this.linearAvailability = linearAvailability;
    this.linearCategories = linearCategories;
    this.linearServices = linearServices;
    this.progressTotalActivities = progressTotalActivities;
    this.rangeDuration = rangeDuration;
    this.rangePrice = rangePrice;
    this.toolbar = toolbar;
    this.tvDates = tvDates;
    this.tvFromDate = tvFromDate;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinDuration = tvMinDuration;
    this.tvMinPrice = tvMinPrice;
    this.tvResetFilters = tvResetFilters;
    this.tvToDate = tvToDate;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the CoordinatorLayout cast in bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogFilterActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static DialogFilterActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but attachToRoot is
    // always false; with true the inflater would return parent, and bind would then receive the
    // wrong view to cast.
    View root = inflater.inflate(R.layout.dialog_filter_activities, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated view; with a null parent and
      // attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists; rootView must be the layout's CoordinatorLayout
   * root, or the casts below throw ClassCastException.
   */
  @NonNull
  public static DialogFilterActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding
    // exactly the view that was not found, for the error raised after the block.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported; for example, if
      // both btnSeeActivities and tvDates are absent, the error names btnSeeActivities.
      id = R.id.appbarToolbar;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view has
      // the id; the result is cast to the declared type on assignment, so a view of another class
      // with this id throws ClassCastException.
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.btnSeeActivities;
      MaterialButton btnSeeActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeActivities == null) {
        break missingId;
      }

      id = R.id.containerAvailability;
      LinearLayout containerAvailability = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailability == null) {
        break missingId;
      }

      id = R.id.containerBtnSeeActivities;
      RelativeLayout containerBtnSeeActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSeeActivities == null) {
        break missingId;
      }

      id = R.id.containerCategories;
      LinearLayout containerCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerCategories == null) {
        break missingId;
      }

      id = R.id.containerDatesText;
      LinearLayout containerDatesText = ViewBindings.findChildViewById(rootView, id);
      if (containerDatesText == null) {
        break missingId;
      }

      id = R.id.containerDuration;
      LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.containerRangePrice;
      LinearLayout containerRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (containerRangePrice == null) {
        break missingId;
      }

      id = R.id.containerServices;
      LinearLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      // No lookup and no null check: this is the root itself, so the cast cannot yield null and
      // fails only if rootView is of another class.
      CoordinatorLayout coordinatorLayoutFilter = (CoordinatorLayout) rootView;

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.linearAvailability;
      LinearLayout linearAvailability = ViewBindings.findChildViewById(rootView, id);
      if (linearAvailability == null) {
        break missingId;
      }

      id = R.id.linearCategories;
      LinearLayout linearCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearCategories == null) {
        break missingId;
      }

      id = R.id.linearServices;
      LinearLayout linearServices = ViewBindings.findChildViewById(rootView, id);
      if (linearServices == null) {
        break missingId;
      }

      id = R.id.progressTotalActivities;
      ProgressBar progressTotalActivities = ViewBindings.findChildViewById(rootView, id);
      if (progressTotalActivities == null) {
        break missingId;
      }

      id = R.id.rangeDuration;
      RangeBar rangeDuration = ViewBindings.findChildViewById(rootView, id);
      if (rangeDuration == null) {
        break missingId;
      }

      id = R.id.rangePrice;
      RangeBar rangePrice = ViewBindings.findChildViewById(rootView, id);
      if (rangePrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvMaxDuration;
      TextView tvMaxDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMinDuration;
      TextView tvMinDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDuration == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvResetFilters;
      TextView tvResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilters == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed both as the root and,
      // through the earlier cast, as coordinatorLayoutFilter.
      return new DialogFilterActivitiesBinding((CoordinatorLayout) rootView, appbarToolbar,
          btnSeeActivities, containerAvailability, containerBtnSeeActivities, containerCategories,
          containerDatesText, containerDuration, containerRangePrice, containerServices,
          coordinatorLayoutFilter, iconToolbar, linearAvailability, linearCategories,
          linearServices, progressTotalActivities, rangeDuration, rangePrice, toolbar, tvDates,
          tvFromDate, tvMaxDuration, tvMaxPrice, tvMinDuration, tvMinPrice, tvResetFilters, tvToDate,
          tvToday, tvTomorrow, tvToolbarTitle);
    }
    // Turns the int id left by the failed lookup into its resource name so the message says which
    // view the layout lacks; getResourceName itself throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
