/*
 * Wraps the root view of the activity_main_delete layout in a binding object that exposes only
 * that root. Both inflate overloads lead into bind, which stores the view cast to
 * ConstraintLayout. The one-argument form inflates with no parent and no attachment.
 */
package com.example.librarydelete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.librarydelete.R;

import java.util.Objects;

public final class ActivityMainDeleteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMainDeleteBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainDeleteBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityMainDeleteBinding((ConstraintLayout) rootView);
  }
}
