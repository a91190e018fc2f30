/*
 * Binds the view_meeting_point_bottom_sheet layout, whose LinearLayout root holds buttons, images,
 * containers, a CustomNestedScrollView, a RecyclerView and text views. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds fifteen children by ID in field order
 * and throws on the first that is absent. The root itself fills two fields, rootView and
 * layoutBottomSheet, so getRoot and layoutBottomSheet return the same view. The private
 * constructor only stores what bind found.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.modules.map_activities.presentation.CustomNestedScrollView;
import com.google.android.material.button.MaterialButton;

public final class ViewMeetingPointBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind; layoutBottomSheet holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeMoreInfo;

  /**
   * Typed as ImageView, not as a button class; bind requires only that the view with this ID is an
   * ImageView.
   */
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final RelativeLayout containerSeeAndSharePage;

  @NonNull
  public final RelativeLayout containerShare;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final ImageView imgFavourite;

  /**
   * Not a child: bind sets it by casting the root, so it is never reported missing and is always
   * the same view as getRoot().
   */
  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout linearAdditionalInfo;

  @NonNull
  public final LinearLayout linearScrollBottomSheet;

  @NonNull
  public final CustomNestedScrollView nestedScrollBottomSheet;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * Private, so only bind builds instances, and only after every lookup has returned non-null.
   */
  private ViewMeetingPointBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeMoreInfo, @NonNull ImageView btnShare,
      @NonNull LinearLayout containerDistance, @NonNull RelativeLayout containerSeeAndSharePage,
      @NonNull RelativeLayout containerShare, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgDistance, @NonNull ImageView imgFavourite,
      @NonNull LinearLayout layoutBottomSheet, @NonNull LinearLayout linearAdditionalInfo,
      @NonNull LinearLayout linearScrollBottomSheet,
      @NonNull CustomNestedScrollView nestedScrollBottomSheet, @NonNull RecyclerView recyclerNearby,
      @NonNull TextView tvActivityName, @NonNull TextView tvArrivalTime,
      @NonNull AppCompatTextView tvDistance) {
    this.rootView = rootView;
    this.btnSeeMoreInfo = btnSeeMoreInfo;
    this.btnShare = btnShare;
    this.containerDistance = containerDistance;
    this.containerSeeAndSharePage = containerSeeAndSharePage;
    this.containerShare = containerShare;
    this.imgClose = imgClose;
    this.imgDistance = imgDistance;
    this.imgFavourite = imgFavourite;
    this.layoutBottomSheet = layoutBottomSheet;
    this.linearAdditionalInfo = linearAdditionalInfo;
    this.linearScrollBottomSheet = linearScrollBottomSheet;
    this.nestedScrollBottomSheet = nestedScrollBottomSheet;
    this.recyclerNearby = recyclerNearby;
    this.tvActivityName = tvActivityName;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingPointBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters can come from it, but never lets the
   * inflater attach; a true attachToParent then calls parent.addView, which needs parent to be
   * non-null.
   */
  @NonNull
  public static ViewMeetingPointBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meeting_point_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingPointBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it tried, and the
    // throw after the block names that resource; views after the first missing one are never
    // looked up.
    missingId: {
      id = R.id.btnSeeMoreInfo;
      MaterialButton btnSeeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerSeeAndSharePage;
      RelativeLayout containerSeeAndSharePage = ViewBindings.findChildViewById(rootView, id);
      if (containerSeeAndSharePage == null) {
        break missingId;
      }

      id = R.id.containerShare;
      RelativeLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDistance;
      AppCompatImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      // This cast runs between the eighth and ninth lookups, so a root that is not a LinearLayout
      // throws ClassCastException here, before linearAdditionalInfo and the views after it are
      // checked for presence.
      LinearLayout layoutBottomSheet = (LinearLayout) rootView;

      id = R.id.linearAdditionalInfo;
      LinearLayout linearAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.linearScrollBottomSheet;
      LinearLayout linearScrollBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (linearScrollBottomSheet == null) {
        break missingId;
      }

      id = R.id.nestedScrollBottomSheet;
      // The lookup is typed as CustomNestedScrollView; a view of another class under this ID makes
      // the assignment throw ClassCastException rather than report a missing ID.
      CustomNestedScrollView nestedScrollBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerNearby;
      RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; the same cast already succeeded for
      // layoutBottomSheet, so this one cannot fail.
      return new ViewMeetingPointBottomSheetBinding((LinearLayout) rootView, btnSeeMoreInfo,
          btnShare, containerDistance, containerSeeAndSharePage, containerShare, imgClose,
          imgDistance, imgFavourite, layoutBottomSheet, linearAdditionalInfo, linearScrollBottomSheet,
          nestedScrollBottomSheet, recyclerNearby, tvActivityName, tvArrivalTime, tvDistance);
    }
    // Reached only through a break; getResourceName renders the stored id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
