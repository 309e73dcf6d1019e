/*
 * Inflates or wraps the layout R.layout.fares_requirements_fragment and exposes its root
 * ConstraintLayout and a single WebView as fields. Either inflate overload ends in bind. bind
 * looks the WebView up by id and, if it is found, builds the object through the private
 * constructor; if not, it throws. A returned binding therefore never holds a null view.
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

/**
 * A view binding class for the layout {@code R.layout.fares_requirements_fragment}.
 */
public final class FaresRequirementsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvTermsAndConditions;

  private FaresRequirementsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static FaresRequirementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaresRequirementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root from parent's
    // layout params but still return the layout root itself, which bind needs. The root is then
    // attached by hand only when asked, and that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.fares_requirements_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaresRequirementsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wvTermsAndConditions;
      WebView wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      return new FaresRequirementsFragmentBinding((ConstraintLayout) rootView, wvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
