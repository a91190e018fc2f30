/*
 * Binds the item_without_internet layout to a retry button and an inner container, and exposes the
 * RelativeLayout root under a second name as well. Both inflate overloads delegate to bind, which
 * looks up the two children, fails with the missing id if either is absent, and otherwise builds
 * the binding. Only two ids are checked, so only those two can ever appear in the failure message.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ItemWithoutInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout containerWithoutInternet;

  private ItemWithoutInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull LinearLayout container,
      @NonNull RelativeLayout containerWithoutInternet) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.containerWithoutInternet = containerWithoutInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithoutInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_without_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithoutInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnRetry is checked first, so when both children are missing the message names btnRetry.
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // containerWithoutInternet is not looked up: it is the root cast to RelativeLayout, so this
      // field and getRoot() return the same object, and no id is set here that a break could
      // report.
      RelativeLayout containerWithoutInternet = (RelativeLayout) rootView;

      // The root is cast a second time for the rootView argument; a root that is not a
      // RelativeLayout fails with ClassCastException at the earlier cast.
      return new ItemWithoutInternetBinding((RelativeLayout) rootView, btnRetry, container,
          containerWithoutInternet);
    }
    // Only btnRetry or container can be named here, because they are the only lookups that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
