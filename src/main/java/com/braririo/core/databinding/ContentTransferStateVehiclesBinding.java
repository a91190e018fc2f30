/*
 * Inflates the content_transfer_state_vehicles layout and binds eleven of its descendants under a
 * ConstraintLayout root: four containers, a RecyclerView and six TextViews. Either inflate
 * overload passes the root to bind. bind resolves the eleven children in alphabetical order and
 * builds the binding through the private constructor only when every one is found. A single
 * missing view aborts the whole binding with a NullPointerException naming it, so all fields of a
 * returned instance are non-null. The binding only keeps references and sets no text, adapter or
 * visibility on them.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ContentTransferStateVehiclesBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is a separate object from the nested
   * containerSuitcaseDimensions, although both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBackDefined;

  @NonNull
  public final LinearLayout containerFromToAndSchedule;

  /**
   * A ConstraintLayout found among the descendants by id, not the root itself, which stays private
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout containerSuitcaseDimensions;

  @NonNull
  public final LinearLayout containerVehicles;

  /**
   * The list view is only referenced here, and whatever uses it must set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerVehicles;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateNoReturn;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSuitcaseDimensions;

  @NonNull
  public final TextView tvTo;

  private ContentTransferStateVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBackDefined,
      @NonNull LinearLayout containerFromToAndSchedule,
      @NonNull ConstraintLayout containerSuitcaseDimensions,
      @NonNull LinearLayout containerVehicles, @NonNull RecyclerView recyclerVehicles,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateNoReturn, @NonNull TextView tvDateStart,
      @NonNull TextView tvFrom, @NonNull TextView tvSuitcaseDimensions, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.containerBackDefined = containerBackDefined;
    this.containerFromToAndSchedule = containerFromToAndSchedule;
    this.containerSuitcaseDimensions = containerSuitcaseDimensions;
    this.containerVehicles = containerVehicles;
    this.recyclerVehicles = recyclerVehicles;
    this.tvDateEnd = tvDateEnd;
    this.tvDateNoReturn = tvDateNoReturn;
    this.tvDateStart = tvDateStart;
    this.tvFrom = tvFrom;
    this.tvSuitcaseDimensions = tvSuitcaseDimensions;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only produces layout params, and the addView
    // below attaches on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_transfer_state_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The eleven lookups run in the order listed, so when several views are missing, only the
    // earliest in this order is named in the exception.
    missingId: {
      id = R.id.containerBackDefined;
      LinearLayout containerBackDefined = ViewBindings.findChildViewById(rootView, id);
      if (containerBackDefined == null) {
        break missingId;
      }

      id = R.id.containerFromToAndSchedule;
      LinearLayout containerFromToAndSchedule = ViewBindings.findChildViewById(rootView, id);
      if (containerFromToAndSchedule == null) {
        break missingId;
      }

      id = R.id.containerSuitcaseDimensions;
      ConstraintLayout containerSuitcaseDimensions = ViewBindings.findChildViewById(rootView, id);
      if (containerSuitcaseDimensions == null) {
        break missingId;
      }

      id = R.id.containerVehicles;
      LinearLayout containerVehicles = ViewBindings.findChildViewById(rootView, id);
      if (containerVehicles == null) {
        break missingId;
      }

      id = R.id.recyclerVehicles;
      // The RecyclerView is found like any other child; a view with this id but another class
      // would not be caught by the null check and fails at the assignment instead.
      RecyclerView recyclerVehicles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehicles == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateNoReturn;
      TextView tvDateNoReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNoReturn == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSuitcaseDimensions;
      TextView tvSuitcaseDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitcaseDimensions == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout's top-level
      // element is not a ConstraintLayout.
      return new ContentTransferStateVehiclesBinding((ConstraintLayout) rootView,
          containerBackDefined, containerFromToAndSchedule, containerSuitcaseDimensions,
          containerVehicles, recyclerVehicles, tvDateEnd, tvDateNoReturn, tvDateStart, tvFrom,
          tvSuitcaseDimensions, tvTo);
    }
    // For example, if only tvTo is missing, the ten earlier views are found and discarded, id
    // stays R.id.tvTo, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
