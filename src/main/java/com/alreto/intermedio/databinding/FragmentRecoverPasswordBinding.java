/*
 * Gives typed access to the fragment_recover_password layout, whose root is a ConstraintLayout.
 * The layout holds an email EditText, a button, a lock image, a progress bar, two labels and an
 * inner ConstraintLayout. Inflate creates the tree and forwards its root to bind, which looks up
 * the seven views by ID. Bind then passes them to the private constructor. A single missing view
 * makes bind throw, so an instance always has every field set.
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

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot for the caller to display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bPasswordRecovery;

  /**
   * Shares the name constraintLayout3 with the password-reset-token-error binding. Each class
   * resolves it against its own root, so the two fields refer to different views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etEmailRecovery;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ProgressBar pbRequesting;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument order matches the lookup
   * order in bind.
   */
  private FragmentRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bPasswordRecovery, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText etEmailRecovery, @NonNull ImageView ivLock,
      @NonNull ProgressBar pbRequesting, @NonNull TextView tvEmail,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.bPasswordRecovery = bPasswordRecovery;
    this.constraintLayout3 = constraintLayout3;
    this.etEmailRecovery = etEmailRecovery;
    this.ivLock = ivLock;
    this.pbRequesting = pbRequesting;
    this.tvEmail = tvEmail;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False prevents the inflater from attaching; the parent, if any, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break to the error path after it; id keeps the ID
    // that was not found.
    missingId: {
      id = R.id.bPasswordRecovery;
      Button bPasswordRecovery = ViewBindings.findChildViewById(rootView, id);
      if (bPasswordRecovery == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etEmailRecovery;
      EditText etEmailRecovery = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRecovery == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.pbRequesting;
      ProgressBar pbRequesting = ViewBindings.findChildViewById(rootView, id);
      if (pbRequesting == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The cast requires a ConstraintLayout
      // root, and any other type throws ClassCastException.
      return new FragmentRecoverPasswordBinding((ConstraintLayout) rootView, bPasswordRecovery,
          constraintLayout3, etEmailRecovery, ivLock, pbRequesting, tvEmail, tvInstructions);
    }
    // With both ivLock and tvEmail missing, ivLock is looked up first, so its resource name is the
    // one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
