/*
 * Holds typed references to the views of the booking-calendar layout: a calendar, an hours area
 * with three radio buttons, a radio group and a spinner, a no-schedule container, a continue
 * button and an included back toolbar. Both inflate methods build the tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id and throws on the
 * first one absent. Only bind calls the private constructor, so every instance it returns has all
 * fields set.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.CalendarView;
import com.braririo.core.app.presentation.spinners.SpinnerHintView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances never change after creation: every field is final and is assigned once, in the
 * constructor.
 */
public final class ActivityBookingProcessCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to RelativeLayout,
   * so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout containerCalendar;

  @NonNull
  public final LinearLayout containerHours;

  @NonNull
  public final LinearLayout containerNoSchedule;

  /**
   * This is the nested binding of the included toolbar layout, not a view. It is built from
   * whatever view carries the layoutToolbar id.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final AppCompatRadioButton radioBtnFirst;

  @NonNull
  public final AppCompatRadioButton radioBtnSecond;

  @NonNull
  public final AppCompatRadioButton radioBtnThird;

  @NonNull
  public final RadioGroup radioGroupHours;

  @NonNull
  public final SpinnerHintView spinnerHours;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ActivityBookingProcessCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull CalendarView calendarView,
      @NonNull RelativeLayout containerCalendar, @NonNull LinearLayout containerHours,
      @NonNull LinearLayout containerNoSchedule, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull AppCompatRadioButton radioBtnFirst, @NonNull AppCompatRadioButton radioBtnSecond,
      @NonNull AppCompatRadioButton radioBtnThird, @NonNull RadioGroup radioGroupHours,
      @NonNull SpinnerHintView spinnerHours) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.calendarView = calendarView;
    this.containerCalendar = containerCalendar;
    this.containerHours = containerHours;
    this.containerNoSchedule = containerNoSchedule;
    this.layoutToolbar = layoutToolbar;
    this.radioBtnFirst = radioBtnFirst;
    this.radioBtnSecond = radioBtnSecond;
    this.radioBtnThird = radioBtnThird;
    this.radioGroupHours = radioGroupHours;
    this.spinnerHours = spinnerHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityBookingProcessCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingProcessCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When parent is non-null it still supplies the root's
    // LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_booking_process_calendar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout whose descendants carry all eleven ids,
   * whether or not inflate built it.
   */
  @NonNull
  public static ActivityBookingProcessCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names the view that was not found.
    // For example, if btnContinue is found but calendarView is not, id is still R.id.calendarView
    // when control reaches the throw.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id. A view of a different type under that id fails with ClassCastException at
      // the assignment.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.containerCalendar;
      RelativeLayout containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.containerHours;
      LinearLayout containerHours = ViewBindings.findChildViewById(rootView, id);
      if (containerHours == null) {
        break missingId;
      }

      id = R.id.containerNoSchedule;
      LinearLayout containerNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (containerNoSchedule == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View because the include is bound by its own class. A view missing
      // inside the toolbar is reported by ItemToolbarBackBinding.bind, not by this method.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.radioBtnFirst;
      AppCompatRadioButton radioBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFirst == null) {
        break missingId;
      }

      id = R.id.radioBtnSecond;
      AppCompatRadioButton radioBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSecond == null) {
        break missingId;
      }

      id = R.id.radioBtnThird;
      AppCompatRadioButton radioBtnThird = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnThird == null) {
        break missingId;
      }

      id = R.id.radioGroupHours;
      RadioGroup radioGroupHours = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHours == null) {
        break missingId;
      }

      id = R.id.spinnerHours;
      SpinnerHintView spinnerHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHours == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityBookingProcessCalendarBinding((RelativeLayout) rootView, btnContinue,
          calendarView, containerCalendar, containerHours, containerNoSchedule,
          binding_layoutToolbar, radioBtnFirst, radioBtnSecond, radioBtnThird, radioGroupHours,
          spinnerHours);
    }
    // Turns the numeric id into its qualified package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
