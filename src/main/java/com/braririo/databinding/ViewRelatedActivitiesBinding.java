/*
 * Binds the view_related_activities layout to a typed holder. inflate creates the view tree and
 * hands it to bind, which looks up the one required child and wraps it together with the root. The
 * no-parent inflate delegates with a null parent and no attaching. If the child cannot be found,
 * bind throws a NullPointerException naming the missing id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ViewRelatedActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relatedActivitiesView;

  private ViewRelatedActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relatedActivitiesView) {
    this.rootView = rootView;
    this.relatedActivitiesView = relatedActivitiesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the parent supply layout parameters.
    // Attaching is done separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_related_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relatedActivitiesView;
      LinearLayout relatedActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (relatedActivitiesView == null) {
        break missingId;
      }

      return new ViewRelatedActivitiesBinding((LinearLayout) rootView, relatedActivitiesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
