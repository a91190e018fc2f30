/*
 * Wraps the page layout that holds one RecyclerView under a LinearLayout root. bind finds the
 * RecyclerView among the root's children and throws a NullPointerException with its resource name
 * if it is absent. Otherwise it returns a holder whose two root references are the same object.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class FragmentWhatToSeePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWhatToSee;

  /**
   * The same LinearLayout as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final LinearLayout rootWhatToSeePage;

  private FragmentWhatToSeePageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWhatToSee, @NonNull LinearLayout rootWhatToSeePage) {
    this.rootView = rootView;
    this.recyclerWhatToSee = recyclerWhatToSee;
    this.rootWhatToSeePage = rootWhatToSeePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatToSeePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatToSeePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_what_to_see_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatToSeePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerWhatToSee;
      RecyclerView recyclerWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWhatToSee == null) {
        break missingId;
      }

      // Taken from the root directly, since findChildViewById only searches children; the cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout rootWhatToSeePage = (LinearLayout) rootView;

      return new FragmentWhatToSeePageBinding((LinearLayout) rootView, recyclerWhatToSee,
          rootWhatToSeePage);
    }
    // Only the RecyclerView lookup can break out of the block, so this message always names
    // recyclerWhatToSee's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
