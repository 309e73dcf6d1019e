/*
 * Binds the fragment_new_user_reset_password layout to typed fields. Seven child views are found
 * by ID, and the ConstraintLayout root also fills the llUserRegistrationFlow field. inflate
 * creates the layout and delegates to bind. bind stops at the first missing view and throws a
 * NullPointerException naming it, or else builds an object whose final fields never change.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentNewUserResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSignUp;

  /**
   * A Guideline is still a View, so it is looked up and checked for null like any other required
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAhorrobus;

  @NonNull
  public final ImageView ivado;

  @NonNull
  public final LinearLayout llRegistrationFlow;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout llUserRegistrationFlow;

  /**
   * Declared as Button despite its tv prefix. The declared type must match the layout element, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button tvURFLogInDescripcion;

  @NonNull
  public final TextView tvtitle;

  private FragmentNewUserResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignUp, @NonNull Guideline guideline,
      @NonNull ImageView ivAhorrobus, @NonNull ImageView ivado,
      @NonNull LinearLayout llRegistrationFlow,
      @NonNull ConstraintLayout llUserRegistrationFlow, @NonNull Button tvURFLogInDescripcion,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.clSignUp = clSignUp;
    this.guideline = guideline;
    this.ivAhorrobus = ivAhorrobus;
    this.ivado = ivado;
    this.llRegistrationFlow = llRegistrationFlow;
    this.llUserRegistrationFlow = llUserRegistrationFlow;
    this.tvURFLogInDescripcion = tvURFLogInDescripcion;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the returned root is the layout's own view, which bind later
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_new_user_reset_password, parent, false);
    // When this flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The lookup order here fixes which missing view is reported. If both ivado and tvtitle are
    // absent, only ivado is named.
    missingId: {
      id = R.id.clSignUp;
      ConstraintLayout clSignUp = ViewBindings.findChildViewById(rootView, id);
      if (clSignUp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAhorrobus;
      ImageView ivAhorrobus = ViewBindings.findChildViewById(rootView, id);
      if (ivAhorrobus == null) {
        break missingId;
      }

      id = R.id.ivado;
      ImageView ivado = ViewBindings.findChildViewById(rootView, id);
      if (ivado == null) {
        break missingId;
      }

      id = R.id.llRegistrationFlow;
      LinearLayout llRegistrationFlow = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationFlow == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so no null check or id update is
      // needed. A non-ConstraintLayout root throws a ClassCastException here, before the last two
      // lookups run.
      ConstraintLayout llUserRegistrationFlow = (ConstraintLayout) rootView;

      id = R.id.tvURFLogInDescripcion;
      Button tvURFLogInDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvURFLogInDescripcion == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once, already cast, as
      // llUserRegistrationFlow.
      return new FragmentNewUserResetPasswordBinding((ConstraintLayout) rootView, clSignUp,
          guideline, ivAhorrobus, ivado, llRegistrationFlow, llUserRegistrationFlow,
          tvURFLogInDescripcion, tvtitle);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
