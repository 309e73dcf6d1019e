/*
 * Binds the password-recovery-success layout's root and six child views, including a ProgressBar
 * and two buttons, to typed fields. inflate passes the inflated root to bind. bind checks each id
 * in turn and builds the binding only when every one is found; otherwise it throws with the name
 * of the first absent id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentPasswordRecoverySuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as Button, so any Button subclass in the layout binds. A view of
   * another class under these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final Button bResend;

  @NonNull
  public final Button bReturnToNotLoggedInProfile;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  /**
   * pbRequesting must be present in the tree even if the layout hides it, because visibility does
   * not affect the id lookup.
   */
  @NonNull
  public final ProgressBar pbRequesting;

  @NonNull
  public final TextView tvPasswordChangeSuccessful;

  private FragmentPasswordRecoverySuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bResend, @NonNull Button bReturnToNotLoggedInProfile,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView,
      @NonNull ProgressBar pbRequesting, @NonNull TextView tvPasswordChangeSuccessful) {
    this.rootView = rootView;
    this.bResend = bResend;
    this.bReturnToNotLoggedInProfile = bReturnToNotLoggedInProfile;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.pbRequesting = pbRequesting;
    this.tvPasswordChangeSuccessful = tvPasswordChangeSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent, so the caller must add it to a container.
   */
  @NonNull
  public static FragmentPasswordRecoverySuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoverySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never left to attach the view. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_password_recovery_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoverySuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from bResend to tvPasswordChangeSuccessful, and id holds the one being tried,
      // so a break leaves id on the missing view.
      id = R.id.bResend;
      Button bResend = ViewBindings.findChildViewById(rootView, id);
      if (bResend == null) {
        break missingId;
      }

      id = R.id.bReturnToNotLoggedInProfile;
      Button bReturnToNotLoggedInProfile = ViewBindings.findChildViewById(rootView, id);
      if (bReturnToNotLoggedInProfile == null) {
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

      id = R.id.pbRequesting;
      ProgressBar pbRequesting = ViewBindings.findChildViewById(rootView, id);
      if (pbRequesting == null) {
        break missingId;
      }

      id = R.id.tvPasswordChangeSuccessful;
      TextView tvPasswordChangeSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangeSuccessful == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPasswordRecoverySuccessfulBinding((ConstraintLayout) rootView, bResend,
          bReturnToNotLoggedInProfile, constraintLayout3, imageView, pbRequesting,
          tvPasswordChangeSuccessful);
    }
    // getResourceName turns the int id back into a package:id/name string, so a missing progress
    // bar is reported as package:id/pbRequesting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
