/*
 * Holds typed references to the views of the transfer booking details layout, so callers use
 * fields instead of repeated id lookups. Control runs from inflate(inflater) to inflate(inflater,
 * parent, attachToParent), then to bind(root), then to the private constructor. bind can also be
 * called directly on a view that was inflated elsewhere. bind resolves each required id in a fixed
 * order and either builds the binding with all of them or throws, naming the first id it could not
 * find, so a returned instance never has a null field.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change which views they point at.
 */
public final class ActivityTransferBookingDetailsBinding implements ViewBinding {
  /**
   * The view the layout was inflated as; getRoot returns it, and it is the same object as
   * containerBookingActivityDetail because bind passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout containerAddToMyCalendar;

  @NonNull
  public final LinearLayout containerAdditionalInformation;

  @NonNull
  public final RelativeLayout containerAmountToPayAtDestination;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the object getRoot
   * returns, not a child of it.
   */
  @NonNull
  public final CoordinatorLayout containerBookingActivityDetail;

  @NonNull
  public final RelativeLayout containerContactSupplier;

  @NonNull
  public final LinearLayout containerDownloadAndSendPdf;

  @NonNull
  public final LinearLayout containerDownloadPdf;

  @NonNull
  public final LinearLayout containerHandLuggage;

  @NonNull
  public final LinearLayout containerLargeSuitcases;

  @NonNull
  public final RelativeLayout containerNeedHelp;

  @NonNull
  public final LinearLayout containerSendPdf;

  @NonNull
  public final RelativeLayout containerTotalAnticipated;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgTransfer;

  /**
   * This is the AppCompat Toolbar type, not android.widget.Toolbar, so it is the kind
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountToPayAtDestination;

  @NonNull
  public final TextView tvArrivalTransfer;

  @NonNull
  public final TextView tvBookingNumber;

  /**
   * This and the other three tvChevron fields are ImageView instances, as bind looks them up, so
   * only ImageView methods apply to them.
   */
  @NonNull
  public final ImageView tvChevronAddToMyCalendar;

  @NonNull
  public final ImageView tvChevronAdditionalInformation;

  @NonNull
  public final ImageView tvChevronContactSupplier;

  @NonNull
  public final ImageView tvChevronNeedHelp;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvDepartureTransfer;

  @NonNull
  public final TextView tvHandLuggage;

  @NonNull
  public final TextView tvInfoPayAtDestination;

  @NonNull
  public final TextView tvLargeSuitcases;

  @NonNull
  public final TextView tvMonthYearDate;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalAnticipated;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments are positional and many share a type, so swapping two same-typed parameters here or
   * at the call in bind would compile and silently bind the wrong views.
   */
  private ActivityTransferBookingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout containerAddToMyCalendar,
      @NonNull LinearLayout containerAdditionalInformation,
      @NonNull RelativeLayout containerAmountToPayAtDestination,
      @NonNull CoordinatorLayout containerBookingActivityDetail,
      @NonNull RelativeLayout containerContactSupplier,
      @NonNull LinearLayout containerDownloadAndSendPdf,
      @NonNull LinearLayout containerDownloadPdf, @NonNull LinearLayout containerHandLuggage,
      @NonNull LinearLayout containerLargeSuitcases, @NonNull RelativeLayout containerNeedHelp,
      @NonNull LinearLayout containerSendPdf, @NonNull RelativeLayout containerTotalAnticipated,
      @NonNull ImageView iconToolbar, @NonNull ImageView imgEdit, @NonNull ImageView imgTransfer,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmountToPayAtDestination,
      @NonNull TextView tvArrivalTransfer, @NonNull TextView tvBookingNumber,
      @NonNull ImageView tvChevronAddToMyCalendar,
      @NonNull ImageView tvChevronAdditionalInformation,
      @NonNull ImageView tvChevronContactSupplier, @NonNull ImageView tvChevronNeedHelp,
      @NonNull TextView tvDayDate, @NonNull TextView tvDepartureTransfer,
      @NonNull TextView tvHandLuggage, @NonNull TextView tvInfoPayAtDestination,
      @NonNull TextView tvLargeSuitcases, @NonNull TextView tvMonthYearDate,
      @NonNull TextView tvPeople, @NonNull TextView tvPeopleLabel, @NonNull TextView tvTime,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalAnticipated,
      @NonNull TextView tvTotalPrice) {
    // Stores the references exactly as passed; bind has already checked that each looked-up view
    // is non-null, which is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.containerAddToMyCalendar = containerAddToMyCalendar;
    this.containerAdditionalInformation = containerAdditionalInformation;
    this.containerAmountToPayAtDestination = containerAmountToPayAtDestination;
    this.containerBookingActivityDetail = containerBookingActivityDetail;
    this.containerContactSupplier = containerContactSupplier;
    this.containerDownloadAndSendPdf = containerDownloadAndSendPdf;
    this.containerDownloadPdf = containerDownloadPdf;
    this.containerHandLuggage = containerHandLuggage;
    this.containerLargeSuitcases = containerLargeSuitcases;
    this.containerNeedHelp = containerNeedHelp;
    this.containerSendPdf = containerSendPdf;
    this.containerTotalAnticipated = containerTotalAnticipated;
    this.iconToolbar = iconToolbar;
    this.imgEdit = imgEdit;
    this.imgTransfer = imgTransfer;
    this.toolbar = toolbar;
    this.tvAmountToPayAtDestination = tvAmountToPayAtDestination;
    this.tvArrivalTransfer = tvArrivalTransfer;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChevronAddToMyCalendar = tvChevronAddToMyCalendar;
    this.tvChevronAdditionalInformation = tvChevronAdditionalInformation;
    this.tvChevronContactSupplier = tvChevronContactSupplier;
    this.tvChevronNeedHelp = tvChevronNeedHelp;
    this.tvDayDate = tvDayDate;
    this.tvDepartureTransfer = tvDepartureTransfer;
    this.tvHandLuggage = tvHandLuggage;
    this.tvInfoPayAtDestination = tvInfoPayAtDestination;
    this.tvLargeSuitcases = tvLargeSuitcases;
    this.tvMonthYearDate = tvMonthYearDate;
    this.tvPeople = tvPeople;
    this.tvPeopleLabel = tvPeopleLabel;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalAnticipated = tvTotalAnticipated;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated without a parent, so the root's layout_ attributes in
   * the XML are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityTransferBookingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBookingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so inflate
    // returns the layout's own root rather than the parent; the parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_transfer_booking_details, parent, false);
    // Attaching is done here by hand instead; if attachToParent is true while parent is null,
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to the
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate; the root
   * must be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityTransferBookingDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still holds
    // the id that was missing.
    int id;
    // Each break jumps past the return to the error code below, so the first missing view ends the
    // search and later ids are never checked.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id; a view of another class with this id fails with ClassCastException
      // at this assignment instead of reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerAddToMyCalendar;
      RelativeLayout containerAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInformation;
      LinearLayout containerAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.containerAmountToPayAtDestination;
      RelativeLayout containerAmountToPayAtDestination = ViewBindings.findChildViewById(rootView, id);
      if (containerAmountToPayAtDestination == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, because a lookup that searches only below the root
      // could not return the root itself.
      CoordinatorLayout containerBookingActivityDetail = (CoordinatorLayout) rootView;

      id = R.id.containerContactSupplier;
      RelativeLayout containerContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (containerContactSupplier == null) {
        break missingId;
      }

      id = R.id.containerDownloadAndSendPdf;
      LinearLayout containerDownloadAndSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadAndSendPdf == null) {
        break missingId;
      }

      id = R.id.containerDownloadPdf;
      LinearLayout containerDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadPdf == null) {
        break missingId;
      }

      id = R.id.containerHandLuggage;
      LinearLayout containerHandLuggage = ViewBindings.findChildViewById(rootView, id);
      if (containerHandLuggage == null) {
        break missingId;
      }

      id = R.id.containerLargeSuitcases;
      LinearLayout containerLargeSuitcases = ViewBindings.findChildViewById(rootView, id);
      if (containerLargeSuitcases == null) {
        break missingId;
      }

      id = R.id.containerNeedHelp;
      RelativeLayout containerNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerNeedHelp == null) {
        break missingId;
      }

      id = R.id.containerSendPdf;
      LinearLayout containerSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerSendPdf == null) {
        break missingId;
      }

      id = R.id.containerTotalAnticipated;
      RelativeLayout containerTotalAnticipated = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalAnticipated == null) {
        break missingId;
      }

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountToPayAtDestination;
      TextView tvAmountToPayAtDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPayAtDestination == null) {
        break missingId;
      }

      id = R.id.tvArrivalTransfer;
      TextView tvArrivalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTransfer == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvChevronAddToMyCalendar;
      ImageView tvChevronAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.tvChevronAdditionalInformation;
      ImageView tvChevronAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.tvChevronContactSupplier;
      ImageView tvChevronContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronContactSupplier == null) {
        break missingId;
      }

      id = R.id.tvChevronNeedHelp;
      ImageView tvChevronNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvDayDate;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTransfer;
      TextView tvDepartureTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTransfer == null) {
        break missingId;
      }

      id = R.id.tvHandLuggage;
      TextView tvHandLuggage = ViewBindings.findChildViewById(rootView, id);
      if (tvHandLuggage == null) {
        break missingId;
      }

      id = R.id.tvInfoPayAtDestination;
      TextView tvInfoPayAtDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayAtDestination == null) {
        break missingId;
      }

      id = R.id.tvLargeSuitcases;
      TextView tvLargeSuitcases = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeSuitcases == null) {
        break missingId;
      }

      id = R.id.tvMonthYearDate;
      TextView tvMonthYearDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearDate == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPeopleLabel;
      TextView tvPeopleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAnticipated;
      TextView tvTotalAnticipated = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnticipated == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is passed twice in effect,
      // once as the private root and once through containerBookingActivityDetail.
      return new ActivityTransferBookingDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, containerAddToMyCalendar, containerAdditionalInformation,
          containerAmountToPayAtDestination, containerBookingActivityDetail,
          containerContactSupplier, containerDownloadAndSendPdf, containerDownloadPdf,
          containerHandLuggage, containerLargeSuitcases, containerNeedHelp, containerSendPdf,
          containerTotalAnticipated, iconToolbar, imgEdit, imgTransfer, toolbar,
          tvAmountToPayAtDestination, tvArrivalTransfer, tvBookingNumber,
          tvChevronAddToMyCalendar, tvChevronAdditionalInformation, tvChevronContactSupplier,
          tvChevronNeedHelp, tvDayDate, tvDepartureTransfer, tvHandLuggage, tvInfoPayAtDestination,
          tvLargeSuitcases, tvMonthYearDate, tvPeople, tvPeopleLabel, tvTime, tvToolbarTitle,
          tvTotalAnticipated, tvTotalPrice);
    }
    // Reached only through a break; for example, if every view up to tvTime exists but tvTime does
    // not, id is R.id.tvTime and the message ends with its full resource name in package:id/tvTime
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a partly filled binding; the message names
    // only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
