/*
 * Binds view_language, whose ConstraintLayout root is also exposed as llLanguage. inflate hands
 * the root to bind, which requires ivSelected and tvLanguage as children and then calls the
 * private constructor. The binding therefore exists only when both were found.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final TextView tvLanguage;

  private ViewLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ConstraintLayout llLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llLanguage = llLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is this layout's root; addView attaches it
    // afterwards, and then a non-null parent is needed.
    View root = inflater.inflate(R.layout.view_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // ivSelected is checked before tvLanguage, so with both missing the message names
      // ivSelected.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root is used directly, since the child lookup does not examine the root; a root of
      // another type throws ClassCastException, and id still holds R.id.ivSelected.
      ConstraintLayout llLanguage = (ConstraintLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ViewLanguageBinding((ConstraintLayout) rootView, ivSelected, llLanguage,
          tvLanguage);
    }
    // Maps the id left at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
