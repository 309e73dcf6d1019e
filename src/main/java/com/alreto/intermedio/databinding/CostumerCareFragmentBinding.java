/*
 * Binds the customer-care layout, a ConstraintLayout root holding one required WebView. inflate
 * builds the tree and calls bind, which looks up the WebView by id. bind then either returns the
 * finished binding or throws a NullPointerException naming the missing id. Loading content into
 * the WebView is left to whoever holds the binding.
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

public final class CostumerCareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id; the binding stores the reference and sets nothing on it.
   */
  @NonNull
  public final WebView wvCostumerCareCenter;

  private CostumerCareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvCostumerCareCenter) {
    this.rootView = rootView;
    this.wvCostumerCareCenter = wvCostumerCareCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostumerCareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostumerCareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.costumer_care_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostumerCareFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.wvCostumerCareCenter;
      WebView wvCostumerCareCenter = ViewBindings.findChildViewById(rootView, id);
      if (wvCostumerCareCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CostumerCareFragmentBinding((ConstraintLayout) rootView, wvCostumerCareCenter);
    }
    // Only the WebView lookup can break out of the block, so id here is R.id.wvCostumerCareCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
