/*
 * Binds view_drawer_layout_correspondence. inflate hands the ConstraintLayout root to bind, which
 * requires one child, ivIcon, and exposes the root itself as llDrawerOption. As a result, getRoot
 * and llDrawerOption are the same object.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewDrawerLayoutCorrespondenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llDrawerOption;

  private ViewDrawerLayoutCorrespondenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llDrawerOption) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDrawerOption = llDrawerOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerLayoutCorrespondenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerLayoutCorrespondenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root, not the parent; addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_drawer_layout_correspondence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawerLayoutCorrespondenceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // ivIcon is the only id searched, so the exception below can only name it.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is used directly because the child lookup never returns the root; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout llDrawerOption = (ConstraintLayout) rootView;

      return new ViewDrawerLayoutCorrespondenceBinding((ConstraintLayout) rootView, ivIcon,
          llDrawerOption);
    }
    // Turns the numeric id into its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
