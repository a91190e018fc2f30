/*
 * Inflates the content_transfer_state_calendar_reach layout and exposes five of its descendants as
 * typed fields under a ConstraintLayout root: a CalendarView, two LinearLayouts, a MaterialButton
 * and a TimePicker. Control always flows from either inflate overload into bind, which resolves
 * the children in a fixed order. bind either builds the binding through the private constructor or
 * throws, so no half-filled instance can exist. Fields are final and set once, and the binding
 * never queries the hierarchy again.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.CalendarView;
import com.braririo.core.modules.transfers.presentation.TimePicker;
import com.google.android.material.button.MaterialButton;

public final class ContentTransferStateCalendarReachBinding implements ViewBinding {
  /**
   * The inflated top-level view, narrowed to ConstraintLayout so getRoot callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarPicker;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final MaterialButton timeDone;

  @NonNull
  public final TimePicker timePicker;

  private ContentTransferStateCalendarReachBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarPicker, @NonNull LinearLayout dateContainer,
      @NonNull LinearLayout timeContainer, @NonNull MaterialButton timeDone,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.calendarPicker = calendarPicker;
    this.dateContainer = dateContainer;
    this.timeContainer = timeContainer;
    this.timeDone = timeDone;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateCalendarReachBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateCalendarReachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent serves only for layout params, and the
    // addView call below runs only when asked, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.content_transfer_state_calendar_reach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateCalendarReachBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.calendarPicker;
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

      id = R.id.timeDone;
      MaterialButton timeDone = ViewBindings.findChildViewById(rootView, id);
      if (timeDone == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the layout's top-level
      // element is some other type than ConstraintLayout.
      return new ContentTransferStateCalendarReachBinding((ConstraintLayout) rootView,
          calendarPicker, dateContainer, timeContainer, timeDone, timePicker);
    }
    // For example, if the layout lacks timeDone, the three earlier lookups succeed and id is left
    // at R.id.timeDone. getResourceName then gives its package:type/entry form, ending in
    // id/timeDone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
