/*
 * Wraps the cancellation-information layout, whose only required child is a
 * BraririoActivityDetailsHtmlWebView under a RelativeLayout root. The inflate methods build the
 * tree and call bind, which looks up that one view and throws if it is absent, naming its id.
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

public final class ActivityCancellationInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single bound child. Loading content into it is left to the caller.
   */
  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewCancellationInformation;

  private ActivityCancellationInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull BraririoActivityDetailsHtmlWebView webViewCancellationInformation) {
    this.rootView = rootView;
    this.webViewCancellationInformation = webViewCancellationInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent still provides LayoutParams, and a
    // true attachToParent then needs that parent for the addView below.
    View root = inflater.inflate(R.layout.activity_cancellation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break can only mean the web view is missing, so id is always
    // R.id.webViewCancellationInformation at the throw.
    missingId: {
      id = R.id.webViewCancellationInformation;
      BraririoActivityDetailsHtmlWebView webViewCancellationInformation = ViewBindings.findChildViewById(rootView, id);
      if (webViewCancellationInformation == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a differently typed root throws
      // ClassCastException.
      return new ActivityCancellationInformationBinding((RelativeLayout) rootView,
          webViewCancellationInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
