/*
 * Binds the tutorial_view layout, which has a RelativeLayout root holding two MaterialButton
 * children and an ExtensiblePageIndicator. Both inflate overloads hand the new tree to bind, which
 * looks up the three children in order and stops at the first missing one with a
 * NullPointerException naming it. The root is stored twice, as the private root and as the public
 * indicatorContent field, so both refer to the same view.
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
import com.braririo.core.app.components.ExtensiblePageIndicator;
import com.google.android.material.button.MaterialButton;

public final class TutorialViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFinishTutorial;

  @NonNull
  public final MaterialButton btnSkipTutorial;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicatorTutorial;

  /**
   * Same object as the root; no ID lookup backs this field.
   */
  @NonNull
  public final RelativeLayout indicatorContent;

  private TutorialViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFinishTutorial, @NonNull MaterialButton btnSkipTutorial,
      @NonNull ExtensiblePageIndicator flexibleIndicatorTutorial,
      @NonNull RelativeLayout indicatorContent) {
    this.rootView = rootView;
    this.btnFinishTutorial = btnFinishTutorial;
    this.btnSkipTutorial = btnSkipTutorial;
    this.flexibleIndicatorTutorial = flexibleIndicatorTutorial;
    this.indicatorContent = indicatorContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; addView below does it only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnSkipTutorial is missing, id holds R.id.btnSkipTutorial at the break and
    // flexibleIndicatorTutorial is never searched.
    missingId: {
      id = R.id.btnFinishTutorial;
      MaterialButton btnFinishTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishTutorial == null) {
        break missingId;
      }

      id = R.id.btnSkipTutorial;
      MaterialButton btnSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipTutorial == null) {
        break missingId;
      }

      id = R.id.flexibleIndicatorTutorial;
      ExtensiblePageIndicator flexibleIndicatorTutorial = ViewBindings.findChildViewById(rootView, id);
      if (flexibleIndicatorTutorial == null) {
        break missingId;
      }

      // indicatorContent is the root cast rather than a found child, so this step cannot raise the
      // missing-ID error; it can fail only with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout indicatorContent = (RelativeLayout) rootView;

      return new TutorialViewBinding((RelativeLayout) rootView, btnFinishTutorial, btnSkipTutorial,
          flexibleIndicatorTutorial, indicatorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
