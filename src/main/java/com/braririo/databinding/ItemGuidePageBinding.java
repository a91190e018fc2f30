/*
 * Binds the item_guide_page layout, a FrameLayout root with six required descendants, to typed
 * fields. The root is stored twice: as the private rootLayout returned by getRoot and as the
 * public field rootView, both set from the same view in bind. inflate builds the tree and passes
 * it to bind, which resolves each id in order and builds the binding only when all are present.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemGuidePageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final RelativeLayout containerNameAndDistance;

  @NonNull
  public final AppCompatImageView imgFavoriteBraririoActivity;

  @NonNull
  public final AppCompatImageView imgPage;

  /**
   * The root itself, exposed publicly; bind fills it from the local rootView_, a cast of the same
   * parameter that fills rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemGuidePageBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout containerDistance, @NonNull RelativeLayout containerNameAndDistance,
      @NonNull AppCompatImageView imgFavoriteBraririoActivity, @NonNull AppCompatImageView imgPage,
      @NonNull FrameLayout rootView, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName) {
    this.rootLayout = rootLayout;
    this.containerDistance = containerDistance;
    this.containerNameAndDistance = containerNameAndDistance;
    this.imgFavoriteBraririoActivity = imgFavoriteBraririoActivity;
    this.imgPage = imgPage;
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is the explicit addView step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerNameAndDistance;
      RelativeLayout containerNameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerNameAndDistance == null) {
        break missingId;
      }

      id = R.id.imgFavoriteBraririoActivity;
      // A view with this id but of another type makes the implied cast to AppCompatImageView throw
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageView imgFavoriteBraririoActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteBraririoActivity == null) {
        break missingId;
      }

      id = R.id.imgPage;
      AppCompatImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout fails after the first
      // four children are found but before tvDistance and tvName are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The parameter and rootView_ are the same object, so rootLayout and the public rootView
      // field end up equal.
      return new ItemGuidePageBinding((FrameLayout) rootView, containerDistance,
          containerNameAndDistance, imgFavoriteBraririoActivity, imgPage, rootView_, tvDistance,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
