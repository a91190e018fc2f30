/*
 * Wraps the dialog_menu_map_activities layout: a RelativeLayout root holding three
 * AppCompatButtons, a close ImageView and a RecyclerView. The inflate overloads load the layout
 * and pass its root to bind, which resolves each child by id in declaration order and throws on
 * the first one missing. The root is exposed twice, through getRoot and through containerMenuMap,
 * as the same object. Callers wire listeners and adapters through the public final fields after
 * bind returns.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class DialogMenuMapActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three button fields need AppCompatButton in the layout. A plain Button under one of these
   * ids makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatButton btnMapTypeHybrid;

  @NonNull
  public final AppCompatButton btnMapTypeNormal;

  @NonNull
  public final AppCompatButton btnMapTypeSatellite;

  /**
   * Not a child lookup: bind fills this with the root view cast to RelativeLayout, so it equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout containerMenuMap;

  @NonNull
  public final ImageView imgCloseMenuMap;

  @NonNull
  public final RecyclerView recyclerCategoriesPages;

  private DialogMenuMapActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMapTypeHybrid, @NonNull AppCompatButton btnMapTypeNormal,
      @NonNull AppCompatButton btnMapTypeSatellite, @NonNull RelativeLayout containerMenuMap,
      @NonNull ImageView imgCloseMenuMap, @NonNull RecyclerView recyclerCategoriesPages) {
    this.rootView = rootView;
    this.btnMapTypeHybrid = btnMapTypeHybrid;
    this.btnMapTypeNormal = btnMapTypeNormal;
    this.btnMapTypeSatellite = btnMapTypeSatellite;
    this.containerMenuMap = containerMenuMap;
    this.imgCloseMenuMap = imgCloseMenuMap;
    this.recyclerCategoriesPages = recyclerCategoriesPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuMapActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuMapActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, because inflate would otherwise
    // return the parent. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_menu_map_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuMapActivitiesBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no descendant carries the id, and the check turns that
    // into a NullPointerException with the resource name.
    AppCompatButton btnMapTypeHybrid = ViewBindings.findChildViewById(rootView, R.id.btnMapTypeHybrid);
    if (btnMapTypeHybrid == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnMapTypeHybrid)));
    }

    AppCompatButton btnMapTypeNormal = ViewBindings.findChildViewById(rootView, R.id.btnMapTypeNormal);
    if (btnMapTypeNormal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnMapTypeNormal)));
    }

    AppCompatButton btnMapTypeSatellite = ViewBindings.findChildViewById(rootView, R.id.btnMapTypeSatellite);
    if (btnMapTypeSatellite == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnMapTypeSatellite)));
    }

    // This cast sits between the lookups. For a root that is not a RelativeLayout, a missing
    // button is reported first, and otherwise a ClassCastException is thrown here before the image
    // and list lookups run.
    RelativeLayout containerMenuMap = (RelativeLayout) rootView;

    ImageView imgCloseMenuMap = ViewBindings.findChildViewById(rootView, R.id.imgCloseMenuMap);
    if (imgCloseMenuMap == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.imgCloseMenuMap)));
    }

    // Checked last among the children, so it is reported only when every earlier view was found.
    RecyclerView recyclerCategoriesPages = ViewBindings.findChildViewById(rootView, R.id.recyclerCategoriesPages);
    if (recyclerCategoriesPages == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.recyclerCategoriesPages)));
    }

    // Passes the root twice, as rootView and as containerMenuMap. The repeated cast cannot fail
    // once the one above has passed.
    return new DialogMenuMapActivitiesBinding((RelativeLayout) rootView, btnMapTypeHybrid,
        btnMapTypeNormal, btnMapTypeSatellite, containerMenuMap, imgCloseMenuMap,
        recyclerCategoriesPages);
  }
}
