/*
 * Holds typed references to a form inside a RelativeLayout root. Its children are two
 * MaterialButtons, a CalendarView, three LinearLayouts, a RelativeLayout container, six
 * ClearFocusEditText inputs, a RecyclerView, two SpinnerHintViews, four TextViews, and a nested
 * toolbar binding. inflate builds the tree and passes it to bind. bind resolves twenty-one
 * children in order, wraps the toolbar child with ItemToolbarBackBinding.bind, and throws
 * NullPointerException for the first one missing. Each field is final and non-null once an
 * instance exists, and getRoot returns the RelativeLayout for the caller to display.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.CalendarView;
import com.braririo.core.app.presentation.input_texts.ClearFocusEditText;
import com.braririo.core.app.presentation.spinners.SpinnerHintView;
import com.google.android.material.button.MaterialButton;

public final class ActivityModifyBookingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. containerPhonePrefix is also a RelativeLayout, but it is a
   * separate child found by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancelBooking;

  @NonNull
  public final MaterialButton btnSaveChanges;

  /**
   * Typed as the project's presentation CalendarView rather than the platform widget of the same
   * simple name. A layout child of another class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout containerHours;

  @NonNull
  public final LinearLayout containerNonRefundableBooking;

  @NonNull
  public final LinearLayout containerPendingReservationChange;

  @NonNull
  public final RelativeLayout containerPhonePrefix;

  @NonNull
  public final ClearFocusEditText edtComments;

  @NonNull
  public final ClearFocusEditText edtEmail;

  @NonNull
  public final ClearFocusEditText edtName;

  @NonNull
  public final ClearFocusEditText edtPhone;

  @NonNull
  public final ClearFocusEditText edtPhonePrefix;

  @NonNull
  public final ClearFocusEditText edtSurname;

  /**
   * Holds a nested binding, not a view. bind finds the child with ID layoutToolbar and passes it
   * to ItemToolbarBackBinding.bind, so its parts are reached through that binding rather than
   * through this class.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerAccommodations;

  @NonNull
  public final SpinnerHintView spinnerHours;

  @NonNull
  public final SpinnerHintView spinnerPhonePrefixes;

  @NonNull
  public final TextView tvBookingActivityType;

  @NonNull
  public final TextView tvCancelInfoTime;

  /**
   * Distinct from tvCancelInfoTime: each has its own ID and is looked up separately, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvCancelInfoTime2;

  @NonNull
  public final TextView tvPeople;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeds.
   * layoutToolbar arrives here as the nested binding, not as the raw View.
   */
  private ActivityModifyBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancelBooking, @NonNull MaterialButton btnSaveChanges,
      @NonNull CalendarView calendarView, @NonNull LinearLayout containerHours,
      @NonNull LinearLayout containerNonRefundableBooking,
      @NonNull LinearLayout containerPendingReservationChange,
      @NonNull RelativeLayout containerPhonePrefix, @NonNull ClearFocusEditText edtComments,
      @NonNull ClearFocusEditText edtEmail, @NonNull ClearFocusEditText edtName,
      @NonNull ClearFocusEditText edtPhone, @NonNull ClearFocusEditText edtPhonePrefix,
      @NonNull ClearFocusEditText edtSurname, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull RecyclerView recyclerAccommodations, @NonNull SpinnerHintView spinnerHours,
      @NonNull SpinnerHintView spinnerPhonePrefixes,
      @NonNull TextView tvBookingActivityType, @NonNull TextView tvCancelInfoTime,
      @NonNull TextView tvCancelInfoTime2, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.btnSaveChanges = btnSaveChanges;
    this.calendarView = calendarView;
    this.containerHours = containerHours;
    this.containerNonRefundableBooking = containerNonRefundableBooking;
    this.containerPendingReservationChange = containerPendingReservationChange;
    this.containerPhonePrefix = containerPhonePrefix;
    this.edtComments = edtComments;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPhonePrefix = edtPhonePrefix;
    this.edtSurname = edtSurname;
    this.layoutToolbar = layoutToolbar;
    this.recyclerAccommodations = recyclerAccommodations;
    this.spinnerHours = spinnerHours;
    this.spinnerPhonePrefixes = spinnerPhonePrefixes;
    this.tvBookingActivityType = tvBookingActivityType;
    this.tvCancelInfoTime = tvCancelInfoTime;
    this.tvCancelInfoTime2 = tvCancelInfoTime2;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root's layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below runs only when attachToParent is true and needs a
    // non-null parent, else it throws NullPointerException before bind is reached.
    View root = inflater.inflate(R.layout.activity_modify_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBookingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Each lookup assigns id first, and the generic result is cast to the declared type. A child
      // with the right ID but the wrong class therefore throws ClassCastException instead of the
      // missing-view error.
      id = R.id.btnCancelBooking;
      MaterialButton btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.containerHours;
      LinearLayout containerHours = ViewBindings.findChildViewById(rootView, id);
      if (containerHours == null) {
        break missingId;
      }

      id = R.id.containerNonRefundableBooking;
      LinearLayout containerNonRefundableBooking = ViewBindings.findChildViewById(rootView, id);
      if (containerNonRefundableBooking == null) {
        break missingId;
      }

      id = R.id.containerPendingReservationChange;
      LinearLayout containerPendingReservationChange = ViewBindings.findChildViewById(rootView, id);
      if (containerPendingReservationChange == null) {
        break missingId;
      }

      id = R.id.containerPhonePrefix;
      RelativeLayout containerPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (containerPhonePrefix == null) {
        break missingId;
      }

      id = R.id.edtComments;
      ClearFocusEditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      ClearFocusEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      ClearFocusEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      ClearFocusEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPhonePrefix;
      ClearFocusEditText edtPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (edtPhonePrefix == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      ClearFocusEditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is only passed on; the null check still runs here,
      // before the nested bind is attempted.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any exception from the nested bind surfaces before
      // recyclerAccommodations and later children are searched.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.recyclerAccommodations;
      RecyclerView recyclerAccommodations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccommodations == null) {
        break missingId;
      }

      id = R.id.spinnerHours;
      SpinnerHintView spinnerHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHours == null) {
        break missingId;
      }

      id = R.id.spinnerPhonePrefixes;
      SpinnerHintView spinnerPhonePrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhonePrefixes == null) {
        break missingId;
      }

      id = R.id.tvBookingActivityType;
      TextView tvBookingActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingActivityType == null) {
        break missingId;
      }

      id = R.id.tvCancelInfoTime;
      TextView tvCancelInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoTime == null) {
        break missingId;
      }

      id = R.id.tvCancelInfoTime2;
      TextView tvCancelInfoTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoTime2 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty-one children were found.
      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // The cast here is the first check on the root's class. A root that is not a RelativeLayout
      // throws ClassCastException only after all twenty-one lookups have passed.
      return new ActivityModifyBookingBinding((RelativeLayout) rootView, btnCancelBooking,
          btnSaveChanges, calendarView, containerHours, containerNonRefundableBooking,
          containerPendingReservationChange, containerPhonePrefix, edtComments, edtEmail, edtName,
          edtPhone, edtPhonePrefix, edtSurname, binding_layoutToolbar, recyclerAccommodations,
          spinnerHours, spinnerPhonePrefixes, tvBookingActivityType, tvCancelInfoTime,
          tvCancelInfoTime2, tvPeople);
    }
    // Example: if every child through edtSurname exists but layoutToolbar is absent, id is
    // R.id.layoutToolbar. The message then names it, and ItemToolbarBackBinding.bind is never
    // called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
