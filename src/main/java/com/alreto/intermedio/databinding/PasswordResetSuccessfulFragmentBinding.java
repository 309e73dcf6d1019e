/*
 * Binds the password_reset_successful_fragment layout into a holder with typed fields. The root is
 * a ConstraintLayout, and under it are a return button, a nested ConstraintLayout, an ImageView
 * and a status TextView. Both inflate overloads inflate the layout, add it to the parent only when
 * asked, and delegate to bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned holder has every field
 * set.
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

public final class PasswordResetSuccessfulFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bReturnToLoggedInProfile;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPasswordResetSuccessful;

  private PasswordResetSuccessfulFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bReturnToLoggedInProfile, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull TextView tvPasswordResetSuccessful) {
    this.rootView = rootView;
    this.bReturnToLoggedInProfile = bReturnToLoggedInProfile;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.tvPasswordResetSuccessful = tvPasswordResetSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is kept detached so that bind receives it and not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.password_reset_successful_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetSuccessfulFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: bReturnToLoggedInProfile, constraintLayout3, imageView,
    // tvPasswordResetSuccessful. For example, if only imageView is missing, the first two succeed,
    // id becomes R.id.imageView, and the last view is never searched for.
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

      id = R.id.tvPasswordResetSuccessful;
      TextView tvPasswordResetSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordResetSuccessful == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all four lookups have succeeded.
      return new PasswordResetSuccessfulFragmentBinding((ConstraintLayout) rootView,
          bReturnToLoggedInProfile, constraintLayout3, imageView, tvPasswordResetSuccessful);
    }
    // getResourceName turns the numeric id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
