/*
 * A view binding for the dialog_loader_fragment_cs layout, which holds only a progress bar under a
 * ConstraintLayout root. inflate builds the tree and passes its top view to bind. bind finds the
 * progress bar and wraps it with the root, and throws if the bar is absent.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.featuredeleteaccountsfinx.R;

public final class DialogLoaderFragmentCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoaderFragmentCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderFragmentCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderFragmentCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned root is the layout's own top view; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_loader_fragment_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderFragmentCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different top element throws
      // ClassCastException.
      return new DialogLoaderFragmentCsBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
