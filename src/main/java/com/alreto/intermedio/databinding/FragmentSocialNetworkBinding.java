/*
 * Binds the fragment_social_network layout, whose root also serves as the container field, to a
 * progress bar and a web view found by id. inflate builds the tree, and bind checks both children
 * before constructing. If either is missing it throws, so a returned binding has every field set.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvSocialNetwork;

  private FragmentSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar pbLoading,
      @NonNull WebView wvSocialNetwork) {
    this.rootView = rootView;
    this.container = container;
    this.pbLoading = pbLoading;
    this.wvSocialNetwork = wvSocialNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself instead of a lookup, so it cannot trigger the missing-id path;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Checked after pbLoading, so if both are absent the message names pbLoading.
      id = R.id.wvSocialNetwork;
      WebView wvSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (wvSocialNetwork == null) {
        break missingId;
      }

      return new FragmentSocialNetworkBinding((ConstraintLayout) rootView, container, pbLoading,
          wvSocialNetwork);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
