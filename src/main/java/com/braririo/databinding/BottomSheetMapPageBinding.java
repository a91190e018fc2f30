/*
 * Wraps the bottom_sheet_map_page layout, a LinearLayout root holding nested containers, a
 * CustomNestedScrollView, a RecyclerView and a TextView. The inflate overloads load the layout and
 * hand its root to bind, which finds each required child by id and stops at the first one missing.
 * All fields are final and set once in the private constructor, so a binding stays tied to the
 * view tree it was built from. Callers reach the widgets through these fields and add the tree to
 * the screen through getRoot.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.modules.map_activities.presentation.CustomNestedScrollView;

public final class BottomSheetMapPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout linearAdditionalInfo;

  @NonNull
  public final LinearLayout linearScrollBottomSheet;

  /**
   * Typed as the app's own CustomNestedScrollView, so the layout must declare that class for this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nestedScrollBottomSheet;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final TextView tvActivityName;

  private BottomSheetMapPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout linearAdditionalInfo,
      @NonNull LinearLayout linearScrollBottomSheet,
      @NonNull CustomNestedScrollView nestedScrollBottomSheet,
      @NonNull RecyclerView recyclerNearby, @NonNull TextView tvActivityName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.linearAdditionalInfo = linearAdditionalInfo;
    this.linearScrollBottomSheet = linearScrollBottomSheet;
    this.nestedScrollBottomSheet = nestedScrollBottomSheet;
    this.recyclerNearby = recyclerNearby;
    this.tvActivityName = tvActivityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root is returned rather than the parent.
    // It is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_map_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapPageBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout fails before any child lookup.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // findChildViewById searches the root's descendants and returns null when none has the id. A
    // null is turned into a NullPointerException whose message ends with the resource name in
    // package:id/name form.
    LinearLayout linearAdditionalInfo = ViewBindings.findChildViewById(rootView, R.id.linearAdditionalInfo);
    if (linearAdditionalInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.linearAdditionalInfo)));
    }

    // The checks run in field order, so only the first missing view is reported and later ids are
    // never looked up.
    LinearLayout linearScrollBottomSheet = ViewBindings.findChildViewById(rootView, R.id.linearScrollBottomSheet);
    if (linearScrollBottomSheet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.linearScrollBottomSheet)));
    }

    CustomNestedScrollView nestedScrollBottomSheet = ViewBindings.findChildViewById(rootView, R.id.nestedScrollBottomSheet);
    if (nestedScrollBottomSheet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.nestedScrollBottomSheet)));
    }

    // A view with this id that is not a RecyclerView fails with ClassCastException at this
    // assignment, not with the missing-view message.
    RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, R.id.recyclerNearby);
    if (recyclerNearby == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.recyclerNearby)));
    }

    TextView tvActivityName = ViewBindings.findChildViewById(rootView, R.id.tvActivityName);
    if (tvActivityName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tvActivityName)));
    }

    // The second cast of rootView cannot fail, because the cast near the top of bind already
    // succeeded.
    return new BottomSheetMapPageBinding((LinearLayout) rootView, bottomSheet, linearAdditionalInfo,
        linearScrollBottomSheet, nestedScrollBottomSheet, recyclerNearby, tvActivityName);
  }
}
