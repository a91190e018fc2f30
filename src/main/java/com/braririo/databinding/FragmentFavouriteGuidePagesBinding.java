/*
 * Binds fragment_favourite_guide_pages, whose CoordinatorLayout root holds a MaterialButton, a
 * NestedScrollView, a RecyclerView, a SwipeRefreshLayout and an AppCompatTextView. The inflate
 * overloads build the tree and hand it to bind. bind checks five required children by id in a
 * fixed order and throws a NullPointerException naming the first missing one. containerFavourites
 * is not looked up; it is the root itself, taken by cast, so it and getRoot return the same
 * object.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFavouriteGuidePagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnEmpty;

  /**
   * Same object as rootView; bind fills it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout containerFavourites;

  @NonNull
  public final NestedScrollView nestedEmptyFavourites;

  @NonNull
  public final RecyclerView recyclerFavourites;

  @NonNull
  public final SwipeRefreshLayout swipeFavourites;

  @NonNull
  public final AppCompatTextView tvWithoutFavouritesExtended;

  /**
   * Private, so every instance comes from bind with all six views already checked or cast.
   */
  private FragmentFavouriteGuidePagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnEmpty, @NonNull CoordinatorLayout containerFavourites,
      @NonNull NestedScrollView nestedEmptyFavourites, @NonNull RecyclerView recyclerFavourites,
      @NonNull SwipeRefreshLayout swipeFavourites,
      @NonNull AppCompatTextView tvWithoutFavouritesExtended) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.containerFavourites = containerFavourites;
    this.nestedEmptyFavourites = nestedEmptyFavourites;
    this.recyclerFavourites = recyclerFavourites;
    this.swipeFavourites = swipeFavourites;
    this.tvWithoutFavouritesExtended = tvWithoutFavouritesExtended;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so parent only supplies layout params; attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.fragment_favourite_guide_pages, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteGuidePagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnEmpty is checked first, so when several views are absent the message names btnEmpty.
      id = R.id.btnEmpty;
      MaterialButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only the children of rootView, so an id
      // on the root itself would never be found. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout, before the remaining lookups run.
      CoordinatorLayout containerFavourites = (CoordinatorLayout) rootView;

      id = R.id.nestedEmptyFavourites;
      NestedScrollView nestedEmptyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (nestedEmptyFavourites == null) {
        break missingId;
      }

      id = R.id.recyclerFavourites;
      RecyclerView recyclerFavourites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavourites == null) {
        break missingId;
      }

      id = R.id.swipeFavourites;
      SwipeRefreshLayout swipeFavourites = ViewBindings.findChildViewById(rootView, id);
      if (swipeFavourites == null) {
        break missingId;
      }

      // The last required lookup; if it passes, all five child views were found.
      id = R.id.tvWithoutFavouritesExtended;
      AppCompatTextView tvWithoutFavouritesExtended = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutFavouritesExtended == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. The cast already succeeded for
      // containerFavourites, so it cannot fail at this point.
      return new FragmentFavouriteGuidePagesBinding((CoordinatorLayout) rootView, btnEmpty,
          containerFavourites, nestedEmptyFavourites, recyclerFavourites, swipeFavourites,
          tvWithoutFavouritesExtended);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
