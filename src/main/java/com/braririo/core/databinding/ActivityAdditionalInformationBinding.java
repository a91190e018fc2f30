/*
 * Binds the activity_additional_information layout, whose single required child is a
 * BraririoActivityDetailsHtmlWebView inside a RelativeLayout root. inflate creates the view
 * detached, optionally adds it to parent, then calls bind. bind finds that child by id and wraps
 * it, or throws a NullPointerException naming the id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView;

public final class ActivityAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewAdditionalInformation;

  private ActivityAdditionalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull BraririoActivityDetailsHtmlWebView webViewAdditionalInformation) {
    this.rootView = rootView;
    this.webViewAdditionalInformation = webViewAdditionalInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block can only be left with id equal to
    // R.id.webViewAdditionalInformation, so that is the only name the exception can report.
    missingId: {
      id = R.id.webViewAdditionalInformation;
      BraririoActivityDetailsHtmlWebView webViewAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (webViewAdditionalInformation == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdditionalInformationBinding((RelativeLayout) rootView,
          webViewAdditionalInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
