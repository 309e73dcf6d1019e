/*
 * Holds typed references to the views of the fragment_password_reset_token_error layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind. Code that already has an inflated root can call bind directly. Bind finds five child views
 * by ID and hands them, with the root, to the private constructor. Every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentPasswordResetTokenErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which callers use to display or attach the
   * whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bReturnToLoggedInProfile;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPasswordChangeSuccessful;

  @NonNull
  public final TextView tvPasswordChangeSuccessfulTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once an
   * object exists.
   */
  private FragmentPasswordResetTokenErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bReturnToLoggedInProfile, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull TextView tvPasswordChangeSuccessful,
      @NonNull TextView tvPasswordChangeSuccessfulTitle) {
    this.rootView = rootView;
    this.bReturnToLoggedInProfile = bReturnToLoggedInProfile;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.tvPasswordChangeSuccessful = tvPasswordChangeSuccessful;
    this.tvPasswordChangeSuccessfulTitle = tvPasswordChangeSuccessfulTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FragmentPasswordResetTokenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetTokenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, when given, only supplies the root's
    // layout params, and attaching happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_password_reset_token_error, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetTokenErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bReturnToLoggedInProfile;
      Button bReturnToLoggedInProfile = ViewBindings.findChildViewById(rootView, id);
      if (bReturnToLoggedInProfile == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPasswordChangeSuccessful;
      TextView tvPasswordChangeSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangeSuccessful == null) {
        break missingId;
      }

      id = R.id.tvPasswordChangeSuccessfulTitle;
      TextView tvPasswordChangeSuccessfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangeSuccessfulTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPasswordResetTokenErrorBinding((ConstraintLayout) rootView,
          bReturnToLoggedInProfile, constraintLayout3, imageView, tvPasswordChangeSuccessful,
          tvPasswordChangeSuccessfulTitle);
    }
    // Only reached through a break, with id still holding the ID whose lookup failed;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
