/*
 * Binds the full-search layout, whose root is a CoordinatorLayout holding one RecyclerView.
 * inflate creates the view tree and delegates to bind. bind returns a binding only if the
 * RecyclerView id is found under the root, and otherwise throws a NullPointerException carrying
 * that id's resource name.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class FragmentFullSearchQueryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFullSearch;

  private FragmentFullSearchQueryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFullSearch) {
    this.rootView = rootView;
    this.recyclerViewFullSearch = recyclerViewFullSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent contributes layout params only, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullSearchQueryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerViewFullSearch;
      RecyclerView recyclerViewFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFullSearch == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout so getRoot can return that type; a root of any other
      // type throws ClassCastException here.
      return new FragmentFullSearchQueryBinding((CoordinatorLayout) rootView,
          recyclerViewFullSearch);
    }
    // With a single lookup, id here is always R.id.recyclerViewFullSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
