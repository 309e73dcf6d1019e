/*
 * Inflates fragment_web_view and wraps its root ConstraintLayout together with the WebView found
 * by R.id.wv_url. Both inflate overloads end in bind. bind throws NullPointerException, naming the
 * missing resource, if the WebView is not found.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.resources.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvUrl;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvUrl) {
    this.rootView = rootView;
    this.wvUrl = wvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the throw below, while a successful one
    // returns from inside it.
    missingId: {
      id = R.id.wv_url;
      WebView wvUrl = ViewBindings.findChildViewById(rootView, id);
      if (wvUrl == null) {
        break missingId;
      }

      // The cast requires the root of the view passed in to be a ConstraintLayout.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, wvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
