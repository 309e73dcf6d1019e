/*
 * Binds the password-change-success layout's root and four child views to typed fields. inflate
 * inflates the layout without attaching it and passes the root to bind. bind looks up each id in
 * turn and either builds the binding or throws, naming the first id that is missing.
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

public final class FragmentPasswordChangeSuccessfulBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, with all four views present and non-null.
   */
  private FragmentPasswordChangeSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bReturnToLoggedInProfile, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull TextView tvPasswordChangeSuccessful) {
    this.rootView = rootView;
    this.bReturnToLoggedInProfile = bReturnToLoggedInProfile;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.tvPasswordChangeSuccessful = tvPasswordChangeSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_password_change_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break out of the block it names the absent view.
      // When several are missing, only the first in this order is reported.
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

      // The root given to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPasswordChangeSuccessfulBinding((ConstraintLayout) rootView,
          bReturnToLoggedInProfile, constraintLayout3, imageView, tvPasswordChangeSuccessful);
    }
    // For example, with no imageView in the tree the message is "Missing required view with ID: "
    // followed by the resource name in package:id/imageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
