/*
 * Binds the fragment_sign_up_successful layout. inflate creates the tree, and bind looks up its
 * four child views by id and stores them with the root in a new instance. If any of the four is
 * missing, bind throws rather than returning, so the fields of a returned binding are never null.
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

public final class FragmentSignUpSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bLogIn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPasswordChangeSuccessful;

  private FragmentSignUpSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bLogIn, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull TextView tvPasswordChangeSuccessful) {
    this.rootView = rootView;
    this.bLogIn = bLogIn;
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
  public static FragmentSignUpSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, not the parent; with
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessfulBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // bLogIn is checked first, then the others in turn; the first one not found ends the block,
    // and its id is kept for the message.
    missingId: {
      id = R.id.bLogIn;
      Button bLogIn = ViewBindings.findChildViewById(rootView, id);
      if (bLogIn == null) {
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

      // The root is cast to ConstraintLayout here, so bind throws ClassCastException for a root of
      // another type.
      return new FragmentSignUpSuccessfulBinding((ConstraintLayout) rootView, bLogIn,
          constraintLayout3, imageView, tvPasswordChangeSuccessful);
    }
    // The id is resolved to its resource name only on failure, so successful binds make no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
