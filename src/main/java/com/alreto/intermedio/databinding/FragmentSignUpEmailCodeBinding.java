/*
 * Gives typed access to the views of the fragment_sign_up_email_code layout. inflate builds the
 * tree, then bind looks up the seven children in a fixed order and passes them with the root to
 * the private constructor. Lookups happen once, so the fields are plain references afterwards. A
 * missing child makes bind throw, so any instance it returns has every field set.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentSignUpEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSignUp;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPasswordChangeSuccessful;

  private FragmentSignUpEmailCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSignUp,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etCode,
      @NonNull ImageView imageView, @NonNull ProgressBar pbLoading, @NonNull TextView tvCode,
      @NonNull TextView tvPasswordChangeSuccessful) {
    this.rootView = rootView;
    this.bSignUp = bSignUp;
    this.constraintLayout3 = constraintLayout3;
    this.etCode = etCode;
    this.imageView = imageView;
    this.pbLoading = pbLoading;
    this.tvCode = tvCode;
    this.tvPasswordChangeSuccessful = tvPasswordChangeSuccessful;
  }

  /**
   * Returns the ConstraintLayout at the top of the layout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentSignUpEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the call returns the layout root itself, which bind
    // needs; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_sign_up_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast in the constructor call throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentSignUpEmailCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides the reported id: if etCode and tvCode are both missing, id still
    // holds etCode's value when the block breaks.
    missingId: {
      id = R.id.bSignUp;
      Button bSignUp = ViewBindings.findChildViewById(rootView, id);
      if (bSignUp == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPasswordChangeSuccessful;
      TextView tvPasswordChangeSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangeSuccessful == null) {
        break missingId;
      }

      return new FragmentSignUpEmailCodeBinding((ConstraintLayout) rootView, bSignUp,
          constraintLayout3, etCode, imageView, pbLoading, tvCode, tvPasswordChangeSuccessful);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
