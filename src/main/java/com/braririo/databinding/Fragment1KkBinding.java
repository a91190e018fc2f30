/*
 * Wraps the fragment_1_kk layout, a RelativeLayout root with search containers, a platform
 * SearchView, two RecyclerViews and a plain overlay view. The inflate overloads build the tree and
 * hand its root to bind, which resolves seven children by id in a fixed order and throws on the
 * first one absent. Field names are the ids without underscores, so an id such as search_layout
 * becomes searchLayout. All fields are final and non-null once bind returns, and the root is cast
 * only at the end.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class Fragment1KkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerNearbyKKKk;

  @NonNull
  public final LinearLayout containerSearchKk;

  @NonNull
  public final RecyclerView recyclerItemGuideKk;

  @NonNull
  public final RecyclerView recyclerViewSearchResultsKk;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * This is android.widget.SearchView, not the AppCompat one. A layout that declares the AppCompat
   * widget for searchMain makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchMain;

  /**
   * Typed as plain View, so any widget under this id is accepted and this lookup can fail only by
   * being absent.
   */
  @NonNull
  public final View viewDarkBackgroundKk;

  private Fragment1KkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerNearbyKKKk, @NonNull LinearLayout containerSearchKk,
      @NonNull RecyclerView recyclerItemGuideKk, @NonNull RecyclerView recyclerViewSearchResultsKk,
      @NonNull LinearLayout searchLayout, @NonNull SearchView searchMain,
      @NonNull View viewDarkBackgroundKk) {
    this.rootView = rootView;
    this.containerNearbyKKKk = containerNearbyKKKk;
    this.containerSearchKk = containerSearchKk;
    this.recyclerItemGuideKk = recyclerItemGuideKk;
    this.recyclerViewSearchResultsKk = recyclerViewSearchResultsKk;
    this.searchLayout = searchLayout;
    this.searchMain = searchMain;
    this.viewDarkBackgroundKk = viewDarkBackgroundKk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1KkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1KkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root, not the parent, reaches bind. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_1_kk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1KkBinding bind(@NonNull View rootView) {
    // Field names drop underscores from the ids, e.g. containerNearbyKK_kk becomes
    // containerNearbyKKKk; keep the R.id name when renaming.
    LinearLayout containerNearbyKKKk = ViewBindings.findChildViewById(rootView, R.id.containerNearbyKK_kk);
    // The error message uses the resource name with its underscore, containerNearbyKK_kk, not the
    // field name.
    if (containerNearbyKKKk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.containerNearbyKK_kk)));
    }

    LinearLayout containerSearchKk = ViewBindings.findChildViewById(rootView, R.id.containerSearch_kk);
    if (containerSearchKk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.containerSearch_kk)));
    }

    // Both RecyclerViews are separate required children; a missing recyclerItemGuide_kk stops bind
    // before recyclerViewSearchResults_kk is looked up.
    RecyclerView recyclerItemGuideKk = ViewBindings.findChildViewById(rootView, R.id.recyclerItemGuide_kk);
    if (recyclerItemGuideKk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.recyclerItemGuide_kk)));
    }

    RecyclerView recyclerViewSearchResultsKk = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSearchResults_kk);
    if (recyclerViewSearchResultsKk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.recyclerViewSearchResults_kk)));
    }

    // Here the id search_layout maps to the field searchLayout, with no _kk suffix, unlike the
    // neighbouring ids.
    LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
    if (searchLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.search_layout)));
    }

    SearchView searchMain = ViewBindings.findChildViewById(rootView, R.id.searchMain);
    if (searchMain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.searchMain)));
    }

    // The last lookup, so its exception appears only when the six earlier views are all present.
    View viewDarkBackgroundKk = ViewBindings.findChildViewById(rootView, R.id.viewDarkBackground_kk);
    if (viewDarkBackgroundKk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.viewDarkBackground_kk)));
    }

    // A root that is not a RelativeLayout passes all seven lookups and then fails here with
    // ClassCastException.
    return new Fragment1KkBinding((RelativeLayout) rootView, containerNearbyKKKk, containerSearchKk,
        recyclerItemGuideKk, recyclerViewSearchResultsKk, searchLayout, searchMain,
        viewDarkBackgroundKk);
  }
}
