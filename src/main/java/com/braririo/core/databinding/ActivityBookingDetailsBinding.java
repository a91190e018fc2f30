/*
 * Holds typed, never-null references to the views of the booking details layout, so callers can
 * use them without their own id lookups. Instances come only from bind, reached directly or
 * through either inflate overload. inflate builds R.layout.activity_booking_details, optionally
 * adds it to a parent, then hands the root to bind. bind looks up each required child by id in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find. No state is shared beyond the views themselves; each field is final and set once
 * by the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.github.abdularis.piv.VerticalScrollParallaxImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can take getRoot() without knowing the concrete class;
 * the private constructor means every instance has passed all of bind's checks.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as containerBookingActivityDetail, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnDownloadPdf;

  @NonNull
  public final MaterialButton btnSeeVoucher;

  /**
   * A separate lookup from containerInfoFreeTourUnregisteredEmail, under its own id and type. The
   * binding holds both references but records nothing about how the two views are nested.
   */
  @NonNull
  public final MaterialCardView cardInfoFreeTourUnregisteredEmail;

  /**
   * One of six suffixes that each come with a matching containerImg and tvChevron field; bind
   * finds all three by their own ids, so each reference stands on its own.
   */
  @NonNull
  public final RelativeLayout containerAddToMyCalendar;

  @NonNull
  public final RelativeLayout containerAdditionalInformation;

  /**
   * Not found by id like the other fields: bind assigns the root itself here, so this field and
   * getRoot() always return the same view.
   */
  @NonNull
  public final CoordinatorLayout containerBookingActivityDetail;

  /**
   * Unlike the five sibling containers that also have containerImg and tvChevron partners, this
   * one is typed LinearLayout, so RelativeLayout-specific layout params do not apply to its
   * children.
   */
  @NonNull
  public final LinearLayout containerCancelBookingBeforeDate;

  @NonNull
  public final RelativeLayout containerContactSupplier;

  @NonNull
  public final LinearLayout containerDownloadAndSendPdf;

  @NonNull
  public final RelativeLayout containerDownloadPdf;

  @NonNull
  public final RelativeLayout containerDownloadPkPass;

  @NonNull
  public final RelativeLayout containerImgAddToMyCalendar;

  @NonNull
  public final RelativeLayout containerImgAdditionalInformation;

  @NonNull
  public final RelativeLayout containerImgCancelBookingBeforeDate;

  @NonNull
  public final RelativeLayout containerImgContactSupplier;

  @NonNull
  public final RelativeLayout containerImgMeetingPoint;

  @NonNull
  public final RelativeLayout containerImgNeedHelp;

  @NonNull
  public final RelativeLayout containerInfoFreeTourUnregisteredEmail;

  @NonNull
  public final RelativeLayout containerMeetingPoint;

  @NonNull
  public final RelativeLayout containerNeedHelp;

  @NonNull
  public final LinearLayout containerPaxDateTimePrice;

  @NonNull
  public final LinearLayout containerSeeVoucher;

  @NonNull
  public final RelativeLayout containerSendPdf;

  @NonNull
  public final LinearLayout containerTime;

  @NonNull
  public final ImageView iconToolbar;

  /**
   * Typed as the piv library's parallax image view rather than a plain ImageView, so that class's
   * own methods are callable without a cast.
   */
  @NonNull
  public final VerticalScrollParallaxImageView imgActivity;

  @NonNull
  public final ImageView imgDownloadPdf;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPkPass;

  @NonNull
  public final ImageView imgSeePdf;

  /**
   * Plain View, so only base View calls such as visibility changes are available without a cast.
   */
  @NonNull
  public final View separatorTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBooking;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingNumber;

  /**
   * Despite the tv prefix, this field and the other five tvChevron fields are ImageViews, matching
   * the types bind looks up; TextView calls on them would not compile.
   */
  @NonNull
  public final ImageView tvChevronAddToMyCalendar;

  @NonNull
  public final ImageView tvChevronAdditionalInformation;

  @NonNull
  public final ImageView tvChevronCancelBookingBeforeDate;

  @NonNull
  public final ImageView tvChevronContactSupplier;

  @NonNull
  public final ImageView tvChevronMeetingPoint;

  @NonNull
  public final ImageView tvChevronNeedHelp;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvMonthYearDate;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrintVoucherInfo;

  @NonNull
  public final TextView tvSentEmail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleActivityBookingDetail;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Plain View like the other two separators; bind only requires that some view exists at the id,
   * since any class passes a cast to View.
   */
  @NonNull
  public final View viewSeparatorContactSupplier;

  @NonNull
  public final View viewSeparatorMeetingPoint;

  private ActivityBookingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnDownloadPdf,
      @NonNull MaterialButton btnSeeVoucher, @NonNull MaterialCardView cardInfoFreeTourUnregisteredEmail,
      @NonNull RelativeLayout containerAddToMyCalendar,
      @NonNull RelativeLayout containerAdditionalInformation,
      @NonNull CoordinatorLayout containerBookingActivityDetail,
      @NonNull LinearLayout containerCancelBookingBeforeDate,
      @NonNull RelativeLayout containerContactSupplier,
      @NonNull LinearLayout containerDownloadAndSendPdf, @NonNull RelativeLayout containerDownloadPdf,
      @NonNull RelativeLayout containerDownloadPkPass,
      @NonNull RelativeLayout containerImgAddToMyCalendar,
      @NonNull RelativeLayout containerImgAdditionalInformation,
      @NonNull RelativeLayout containerImgCancelBookingBeforeDate,
      @NonNull RelativeLayout containerImgContactSupplier,
      @NonNull RelativeLayout containerImgMeetingPoint, @NonNull RelativeLayout containerImgNeedHelp,
      @NonNull RelativeLayout containerInfoFreeTourUnregisteredEmail,
      @NonNull RelativeLayout containerMeetingPoint, @NonNull RelativeLayout containerNeedHelp,
      @NonNull LinearLayout containerPaxDateTimePrice, @NonNull LinearLayout containerSeeVoucher,
      @NonNull RelativeLayout containerSendPdf, @NonNull LinearLayout containerTime,
      @NonNull ImageView iconToolbar, @NonNull VerticalScrollParallaxImageView imgActivity,
      @NonNull ImageView imgDownloadPdf, @NonNull ImageView imgEdit, @NonNull ImageView imgPkPass,
      @NonNull ImageView imgSeePdf, @NonNull View separatorTime,
      @NonNull SwipeRefreshLayout swipeRefreshBooking, @NonNull Toolbar toolbar,
      @NonNull TextView tvBookingNumber, @NonNull ImageView tvChevronAddToMyCalendar,
      @NonNull ImageView tvChevronAdditionalInformation,
      @NonNull ImageView tvChevronCancelBookingBeforeDate,
      @NonNull ImageView tvChevronContactSupplier, @NonNull ImageView tvChevronMeetingPoint,
      @NonNull ImageView tvChevronNeedHelp, @NonNull TextView tvCurrency, @NonNull TextView tvDayDate,
      @NonNull TextView tvMonthYearDate, @NonNull TextView tvPeople, @NonNull TextView tvPeopleLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPrintVoucherInfo, @NonNull TextView tvSentEmail,
      @NonNull TextView tvTime, @NonNull TextView tvTitleActivityBookingDetail,
      @NonNull TextView tvToolbarTitle, @NonNull View viewSeparatorContactSupplier,
      @NonNull View viewSeparatorMeetingPoint) {
    // Only references are stored here; no view is inspected or changed. The views stay reachable
    // for as long as the binding itself is reachable.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnSeeVoucher = btnSeeVoucher;
    this.cardInfoFreeTourUnregisteredEmail = cardInfoFreeTourUnregisteredEmail;
    this.containerAddToMyCalendar = containerAddToMyCalendar;
    this.containerAdditionalInformation = containerAdditionalInformation;
    this.containerBookingActivityDetail = containerBookingActivityDetail;
    this.containerCancelBookingBeforeDate = containerCancelBookingBeforeDate;
    this.containerContactSupplier = containerContactSupplier;
    this.containerDownloadAndSendPdf = containerDownloadAndSendPdf;
    this.containerDownloadPdf = containerDownloadPdf;
    this.containerDownloadPkPass = containerDownloadPkPass;
    this.containerImgAddToMyCalendar = containerImgAddToMyCalendar;
    this.containerImgAdditionalInformation = containerImgAdditionalInformation;
    this.containerImgCancelBookingBeforeDate = containerImgCancelBookingBeforeDate;
    this.containerImgContactSupplier = containerImgContactSupplier;
    this.containerImgMeetingPoint = containerImgMeetingPoint;
    this.containerImgNeedHelp = containerImgNeedHelp;
    this.containerInfoFreeTourUnregisteredEmail = containerInfoFreeTourUnregisteredEmail;
    this.containerMeetingPoint = containerMeetingPoint;
    this.containerNeedHelp = containerNeedHelp;
    this.containerPaxDateTimePrice = containerPaxDateTimePrice;
    this.containerSeeVoucher = containerSeeVoucher;
    this.containerSendPdf = containerSendPdf;
    this.containerTime = containerTime;
    this.iconToolbar = iconToolbar;
    this.imgActivity = imgActivity;
    this.imgDownloadPdf = imgDownloadPdf;
    this.imgEdit = imgEdit;
    this.imgPkPass = imgPkPass;
    this.imgSeePdf = imgSeePdf;
    this.separatorTime = separatorTime;
    this.swipeRefreshBooking = swipeRefreshBooking;
    this.toolbar = toolbar;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChevronAddToMyCalendar = tvChevronAddToMyCalendar;
    this.tvChevronAdditionalInformation = tvChevronAdditionalInformation;
    this.tvChevronCancelBookingBeforeDate = tvChevronCancelBookingBeforeDate;
    this.tvChevronContactSupplier = tvChevronContactSupplier;
    this.tvChevronMeetingPoint = tvChevronMeetingPoint;
    this.tvChevronNeedHelp = tvChevronNeedHelp;
    this.tvCurrency = tvCurrency;
    this.tvDayDate = tvDayDate;
    this.tvMonthYearDate = tvMonthYearDate;
    this.tvPeople = tvPeople;
    this.tvPeopleLabel = tvPeopleLabel;
    this.tvPrice = tvPrice;
    this.tvPrintVoucherInfo = tvPrintVoucherInfo;
    this.tvSentEmail = tvSentEmail;
    this.tvTime = tvTime;
    this.tvTitleActivityBookingDetail = tvTitleActivityBookingDetail;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSeparatorContactSupplier = viewSeparatorContactSupplier;
    this.viewSeparatorMeetingPoint = viewSeparatorMeetingPoint;
  }

  /**
   * Covariant return: callers get the CoordinatorLayout type directly instead of a View they would
   * have to cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The attach branch, which dereferences parent, is
    // therefore never taken on this path. With no parent, LayoutInflater has nothing to build
    // layout params from, so the root's own layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: parent.addView is called on it directly,
   * and a null parent throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching, because LayoutInflater returns the parent
    // rather than the layout's root when asked to attach. Inflating detached keeps root as the
    // layout's own view, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, root is
      // already part of parent's hierarchy.
      parent.addView(root);
    }
    // Any failure surfaces from bind as an exception; this method adds no handling of its own.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one inflated above. Child lookups search
   * beneath rootView, and rootView itself must be a CoordinatorLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and lands on the error path after the block. The
    // label and the String declared later share the name missingId; Java keeps labels and
    // variables in separate namespaces, so both compile.
    missingId: {
      // Lookups run in field order, and the first miss stops the scan, so a layout lacking several
      // ids reports only the earliest one. For example, if both btnSeeVoucher and tvPrice were
      // absent, the message would name btnSeeVoucher.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownloadPdf;
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btnSeeVoucher;
      MaterialButton btnSeeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeVoucher == null) {
        break missingId;
      }

      id = R.id.cardInfoFreeTourUnregisteredEmail;
      MaterialCardView cardInfoFreeTourUnregisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFreeTourUnregisteredEmail == null) {
        break missingId;
      }

      id = R.id.containerAddToMyCalendar;
      RelativeLayout containerAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInformation;
      RelativeLayout containerAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInformation == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so this entry can never reach the
      // missing-view path. This is the first cast of rootView, so a root of another class fails
      // here with ClassCastException, but only after the six lookups above have succeeded.
      CoordinatorLayout containerBookingActivityDetail = (CoordinatorLayout) rootView;

      id = R.id.containerCancelBookingBeforeDate;
      LinearLayout containerCancelBookingBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelBookingBeforeDate == null) {
        break missingId;
      }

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
      RelativeLayout containerDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadPdf == null) {
        break missingId;
      }

      id = R.id.containerDownloadPkPass;
      RelativeLayout containerDownloadPkPass = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadPkPass == null) {
        break missingId;
      }

      id = R.id.containerImgAddToMyCalendar;
      RelativeLayout containerImgAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerImgAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.containerImgAdditionalInformation;
      RelativeLayout containerImgAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerImgAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.containerImgCancelBookingBeforeDate;
      RelativeLayout containerImgCancelBookingBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (containerImgCancelBookingBeforeDate == null) {
        break missingId;
      }

      id = R.id.containerImgContactSupplier;
      RelativeLayout containerImgContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (containerImgContactSupplier == null) {
        break missingId;
      }

      id = R.id.containerImgMeetingPoint;
      RelativeLayout containerImgMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerImgMeetingPoint == null) {
        break missingId;
      }

      id = R.id.containerImgNeedHelp;
      RelativeLayout containerImgNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerImgNeedHelp == null) {
        break missingId;
      }

      id = R.id.containerInfoFreeTourUnregisteredEmail;
      RelativeLayout containerInfoFreeTourUnregisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoFreeTourUnregisteredEmail == null) {
        break missingId;
      }

      id = R.id.containerMeetingPoint;
      RelativeLayout containerMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerMeetingPoint == null) {
        break missingId;
      }

      id = R.id.containerNeedHelp;
      RelativeLayout containerNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerNeedHelp == null) {
        break missingId;
      }

      id = R.id.containerPaxDateTimePrice;
      LinearLayout containerPaxDateTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPaxDateTimePrice == null) {
        break missingId;
      }

      id = R.id.containerSeeVoucher;
      LinearLayout containerSeeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerSeeVoucher == null) {
        break missingId;
      }

      id = R.id.containerSendPdf;
      RelativeLayout containerSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerSendPdf == null) {
        break missingId;
      }

      id = R.id.containerTime;
      LinearLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class at this id throws ClassCastException rather than taking the missing-view path.
      VerticalScrollParallaxImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgDownloadPdf;
      ImageView imgDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadPdf == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgPkPass;
      ImageView imgPkPass = ViewBindings.findChildViewById(rootView, id);
      if (imgPkPass == null) {
        break missingId;
      }

      id = R.id.imgSeePdf;
      ImageView imgSeePdf = ViewBindings.findChildViewById(rootView, id);
      if (imgSeePdf == null) {
        break missingId;
      }

      id = R.id.separatorTime;
      View separatorTime = ViewBindings.findChildViewById(rootView, id);
      if (separatorTime == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBooking;
      // Found like any other view; nothing here wires its refresh listener, which callers must set
      // themselves.
      SwipeRefreshLayout swipeRefreshBooking = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBooking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx appcompat class from the imports, not android.widget.Toolbar;
      // a platform Toolbar at this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvChevronAddToMyCalendar;
      // Requested as ImageView, consistent with the field, despite the tv prefix it shares with
      // the TextView lookups that follow.
      ImageView tvChevronAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.tvChevronAdditionalInformation;
      ImageView tvChevronAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.tvChevronCancelBookingBeforeDate;
      ImageView tvChevronCancelBookingBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronCancelBookingBeforeDate == null) {
        break missingId;
      }

      id = R.id.tvChevronContactSupplier;
      ImageView tvChevronContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronContactSupplier == null) {
        break missingId;
      }

      id = R.id.tvChevronMeetingPoint;
      ImageView tvChevronMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronMeetingPoint == null) {
        break missingId;
      }

      id = R.id.tvChevronNeedHelp;
      ImageView tvChevronNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvChevronNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDayDate;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrintVoucherInfo;
      TextView tvPrintVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintVoucherInfo == null) {
        break missingId;
      }

      id = R.id.tvSentEmail;
      TextView tvSentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSentEmail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleActivityBookingDetail;
      TextView tvTitleActivityBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivityBookingDetail == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorContactSupplier;
      View viewSeparatorContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorContactSupplier == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMeetingPoint;
      // Last lookup. Reaching the return below means every required view was found.
      View viewSeparatorMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMeetingPoint == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as
      // containerBookingActivityDetail; the remaining arguments must mirror the constructor's
      // parameter list position by position.
      return new ActivityBookingDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          btnDownloadPdf, btnSeeVoucher, cardInfoFreeTourUnregisteredEmail,
          containerAddToMyCalendar, containerAdditionalInformation, containerBookingActivityDetail,
          containerCancelBookingBeforeDate, containerContactSupplier, containerDownloadAndSendPdf,
          containerDownloadPdf, containerDownloadPkPass, containerImgAddToMyCalendar,
          containerImgAdditionalInformation, containerImgCancelBookingBeforeDate,
          containerImgContactSupplier, containerImgMeetingPoint, containerImgNeedHelp,
          containerInfoFreeTourUnregisteredEmail, containerMeetingPoint, containerNeedHelp,
          containerPaxDateTimePrice, containerSeeVoucher, containerSendPdf, containerTime,
          iconToolbar, imgActivity, imgDownloadPdf, imgEdit, imgPkPass, imgSeePdf,
          separatorTime, swipeRefreshBooking, toolbar, tvBookingNumber,
          tvChevronAddToMyCalendar, tvChevronAdditionalInformation,
          tvChevronCancelBookingBeforeDate, tvChevronContactSupplier, tvChevronMeetingPoint,
          tvChevronNeedHelp, tvCurrency, tvDayDate, tvMonthYearDate, tvPeople, tvPeopleLabel,
          tvPrice, tvPrintVoucherInfo, tvSentEmail, tvTime, tvTitleActivityBookingDetail,
          tvToolbarTitle, viewSeparatorContactSupplier, viewSeparatorMeetingPoint);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form; a missing tvPrice, for example, yields a name
    // ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers either get every field set or
    // nothing. NullPointerException is the signal here, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
