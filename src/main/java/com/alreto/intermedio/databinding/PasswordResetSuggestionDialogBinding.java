/*
 * Binds the password_reset_suggestion_dialog layout, a ConstraintLayout with an accept button, an
 * ImageView and a TextView, into a holder with typed fields. The inflate overloads inflate the
 * layout, optionally attach it to the parent, and then call bind, which callers may also use with
 * a root they inflated elsewhere. bind searches for the three children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class PasswordResetSuggestionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, to be used as the dialog or fragment content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPasswordChangeSuccessful;

  private PasswordResetSuggestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull ImageView imageView,
      @NonNull TextView tvPasswordChangeSuccessful) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.imageView = imageView;
    this.tvPasswordChangeSuccessful = tvPasswordChangeSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.password_reset_suggestion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetSuggestionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup: if bAccept is found but imageView is not, the message names
    // imageView and tvPasswordChangeSuccessful is skipped.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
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

      // Runs only once all three children have been found; the cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new PasswordResetSuggestionDialogBinding((ConstraintLayout) rootView, bAccept,
          imageView, tvPasswordChangeSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
