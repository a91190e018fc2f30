/*
 * Holds typed references to the views of the contact-supplier dialog. These are a chat button,
 * three LinearLayout containers for emails, phones and the provider, two RecyclerViews, and a
 * provider label, all under a RelativeLayout root. Inflating goes through the three-argument
 * inflate, which then calls bind. bind is also the entry point for a root that is already
 * inflated. bind checks each of the seven ids in declaration order and throws on the first one
 * that is absent, so a returned binding never holds a null view.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class DialogContactSupplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOpenContactChat;

  @NonNull
  public final LinearLayout containerEmails;

  @NonNull
  public final LinearLayout containerPhones;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final RecyclerView recyclerEmails;

  @NonNull
  public final RecyclerView recyclerPhones;

  @NonNull
  public final TextView tvProvider;

  private DialogContactSupplierBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOpenContactChat, @NonNull LinearLayout containerEmails,
      @NonNull LinearLayout containerPhones, @NonNull LinearLayout containerProvider,
      @NonNull RecyclerView recyclerEmails, @NonNull RecyclerView recyclerPhones,
      @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.btnOpenContactChat = btnOpenContactChat;
    this.containerEmails = containerEmails;
    this.containerPhones = containerPhones;
    this.containerProvider = containerProvider;
    this.recyclerEmails = recyclerEmails;
    this.recyclerPhones = recyclerPhones;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller is left
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, so that the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_contact_supplier, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so any break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.btnOpenContactChat;
      MaterialButton btnOpenContactChat = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenContactChat == null) {
        break missingId;
      }

      id = R.id.containerEmails;
      LinearLayout containerEmails = ViewBindings.findChildViewById(rootView, id);
      if (containerEmails == null) {
        break missingId;
      }

      id = R.id.containerPhones;
      LinearLayout containerPhones = ViewBindings.findChildViewById(rootView, id);
      if (containerPhones == null) {
        break missingId;
      }

      id = R.id.containerProvider;
      LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerProvider == null) {
        break missingId;
      }

      // For example, say the layout has the first four views but no recyclerEmails. The lookups
      // from btnOpenContactChat through containerProvider pass, id becomes R.id.recyclerEmails,
      // the check below breaks, and the exception names recyclerEmails. recyclerPhones and
      // tvProvider are never searched.
      id = R.id.recyclerEmails;
      RecyclerView recyclerEmails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmails == null) {
        break missingId;
      }

      id = R.id.recyclerPhones;
      RecyclerView recyclerPhones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhones == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A layout whose top element has another
      // type throws a ClassCastException here after all seven lookups succeed.
      return new DialogContactSupplierBinding((RelativeLayout) rootView, btnOpenContactChat,
          containerEmails, containerPhones, containerProvider, recyclerEmails, recyclerPhones,
          tvProvider);
    }
    // The numeric id is resolved to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
