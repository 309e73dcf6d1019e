/*
 * Binds the terms-and-conditions layout, a ConstraintLayout root with one required WebView.
 * Callers get the binding from an inflate overload or by calling bind on an existing tree. bind
 * either finds the WebView and builds the binding or throws a NullPointerException naming its id.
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

public final class CreditTripTermsAndConditionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the WebView found under the root; the binding holds it but loads nothing into it.
   */
  @NonNull
  public final WebView wvTermsAndConditions;

  private CreditTripTermsAndConditionsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CreditTripTermsAndConditionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditTripTermsAndConditionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. Attaching is
    // done just below when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.credit_trip_terms_and_conditions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditTripTermsAndConditionsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.wvTermsAndConditions;
      WebView wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new CreditTripTermsAndConditionsFragmentBinding((ConstraintLayout) rootView,
          wvTermsAndConditions);
    }
    // Only the WebView lookup can break out of the block, so id is R.id.wvTermsAndConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
