/*
 * Binds the activity_splash layout, a RelativeLayout root holding a TextView with id
 * tvToolbarLogo. The inflate overloads pass the new root to bind, which casts it, finds the text
 * view and throws naming the id if it is absent. containerParent is the root itself.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerParent;

  @NonNull
  public final TextView tvToolbarLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerParent, @NonNull TextView tvToolbarLogo) {
    this.rootView = rootView;
    this.containerParent = containerParent;
    this.tvToolbarLogo = tvToolbarLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // The root cast runs before any id is set, so a wrong root type throws ClassCastException
    // instead of reaching the missing-view path.
    missingId: {
      RelativeLayout containerParent = (RelativeLayout) rootView;

      id = R.id.tvToolbarLogo;
      TextView tvToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, containerParent, tvToolbarLogo);
    }
    // Only a null tvToolbarLogo leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
