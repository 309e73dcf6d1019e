/*
 * Wraps the fragment_terms_and_conditions layout, whose ConstraintLayout root must contain a
 * WebView with id wvTermsAndConditions. inflate builds the tree, and bind looks up that single
 * view, returning a binding or throwing a NullPointerException that names the id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvTermsAndConditions;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvTermsAndConditions) {
    this.rootView = rootView;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to give the root layout params. When attachToParent is true,
    // the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so leaving this block can only mean the WebView was missing, and
    // the message names wvTermsAndConditions.
    missingId: {
      id = R.id.wvTermsAndConditions;
      WebView wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, wvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
