/*
 * Inflates the content_transfer_state_calendar_pickup layout and keeps typed references to four of
 * its descendants under a LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. So a binding exists only when every child was found, and
 * its fields can be used without null checks. Each view is looked up once, in a fixed order, and
 * the instance holds no other state.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.CalendarView;
import com.braririo.core.modules.transfers.presentation.TimePicker;

public final class ContentTransferStateCalendarPickupBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and returned by getRoot already typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarPicker;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TimePicker timePicker;

  private ContentTransferStateCalendarPickupBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarPicker, @NonNull LinearLayout dateContainer,
      @NonNull LinearLayout timeContainer, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.calendarPicker = calendarPicker;
    this.dateContainer = dateContainer;
    this.timeContainer = timeContainer;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateCalendarPickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no container from which to build layout params for
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateCalendarPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // addView below does any attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_transfer_state_calendar_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateCalendarPickupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.calendarPicker;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches or the root is not a ViewGroup.
      CalendarView calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's top-level element is not a LinearLayout.
      return new ContentTransferStateCalendarPickupBinding((LinearLayout) rootView, calendarPicker,
          dateContainer, timeContainer, timePicker);
    }
    // Only a break reaches this point, and id still holds the first id that was not found. For
    // example, if timeContainer is absent, calendarPicker and dateContainer are found and
    // discarded, and the message ends in the package:type/entry name, ending in id/timeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
