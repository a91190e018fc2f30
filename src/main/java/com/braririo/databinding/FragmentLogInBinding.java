/*
 * Wraps one inflated log-in layout whose root is a CoordinatorLayout, giving typed final
 * references to its buttons, text inputs, containers and images. Both inflate overloads end in
 * bind. bind looks each required id up in a fixed order, throws a NullPointerException naming the
 * first one it cannot find, and otherwise passes every view to the private constructor. The root
 * is not looked up by id; it is cast and stored twice, once behind getRoot and once as the public
 * rootView field.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLogInBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Typed as TextView; bind fills it from the id btn_register_with_email, the one id in this class
   * whose spelling differs from its field name.
   */
  @NonNull
  public final TextView btnRegisterWithEmail;

  @NonNull
  public final MaterialButton btnSendForgotPassword;

  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * Typed as ImageButton, so the layout must declare an ImageButton or a subclass of it under this
   * id.
   */
  @NonNull
  public final ImageButton containerFacebook;

  @NonNull
  public final ImageButton containerGoogle;

  @NonNull
  public final LinearLayout containerLogIn;

  @NonNull
  public final LinearLayout containerResetPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtEmailForgot;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputEmailForgot;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private; bind is the only caller and has already rejected null for every view, and rootView
   * and rootView2 arrive as the same CoordinatorLayout.
   */
  private FragmentLogInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnRegisterWithEmail, @NonNull MaterialButton btnSendForgotPassword,
      @NonNull MaterialButton btnSignIn, @NonNull ImageButton containerFacebook,
      @NonNull ImageButton containerGoogle, @NonNull LinearLayout containerLogIn,
      @NonNull LinearLayout containerResetPassword, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtEmailForgot, @NonNull TextInputEditText edtPassword,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackground,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputEmailForgot,
      @NonNull TextInputLayout inputPassword, @NonNull NestedScrollView nestedScroll,
      @NonNull CoordinatorLayout rootView2, @NonNull TextView tvForgotPassword) {
    this.rootView_ = rootView;
    this.btnRegisterWithEmail = btnRegisterWithEmail;
    this.btnSendForgotPassword = btnSendForgotPassword;
    this.btnSignIn = btnSignIn;
    this.containerFacebook = containerFacebook;
    this.containerGoogle = containerGoogle;
    this.containerLogIn = containerLogIn;
    this.containerResetPassword = containerResetPassword;
    this.edtEmail = edtEmail;
    this.edtEmailForgot = edtEmailForgot;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.inputEmail = inputEmail;
    this.inputEmailForgot = inputEmailForgot;
    this.inputPassword = inputPassword;
    this.nestedScroll = nestedScroll;
    this.rootView = rootView2;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated layout rather than the parent; the
    // parent, if given, only supplies layout params, and a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout; a root of another class gets past the first sixteen
   * lookups and then fails with ClassCastException at the cast before tvForgotPassword.
   */
  @NonNull
  public static FragmentLogInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with edtPassword and imgBack both
      // absent only edtPassword is named in the exception.
      id = R.id.btn_register_with_email;
      TextView btnRegisterWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWithEmail == null) {
        break missingId;
      }

      id = R.id.btnSendForgotPassword;
      MaterialButton btnSendForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSendForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.containerFacebook;
      ImageButton containerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (containerFacebook == null) {
        break missingId;
      }

      id = R.id.containerGoogle;
      ImageButton containerGoogle = ViewBindings.findChildViewById(rootView, id);
      if (containerGoogle == null) {
        break missingId;
      }

      id = R.id.containerLogIn;
      LinearLayout containerLogIn = ViewBindings.findChildViewById(rootView, id);
      if (containerLogIn == null) {
        break missingId;
      }

      id = R.id.containerResetPassword;
      LinearLayout containerResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerResetPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      // A view of a different class under this id is not treated as missing: the generic result is
      // checked on assignment and throws ClassCastException instead.
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtEmailForgot;
      TextInputEditText edtEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputEmailForgot;
      TextInputLayout inputEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailForgot == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below the
      // root; it fills the public rootView field.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the same root object is passed twice, cast once
      // more for rootView_.
      return new FragmentLogInBinding((CoordinatorLayout) rootView, btnRegisterWithEmail,
          btnSendForgotPassword, btnSignIn, containerFacebook, containerGoogle, containerLogIn,
          containerResetPassword, edtEmail, edtEmailForgot, edtPassword, imgBack, imgBackground,
          inputEmail, inputEmailForgot, inputPassword, nestedScroll, rootView2, tvForgotPassword);
    }
    // id still holds the failed lookup's id; getResourceName yields a name of the form
    // package:id/entry, for example one ending in id/tvForgotPassword when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
