/*
 * Gives typed access to the views of view_closest_stop. inflate produces the layout and passes its
 * root to bind, which looks up five children by id and builds the binding through the private
 * constructor. llViewSearchEntry is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewClosestStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csLLRowSeparator;

  @NonNull
  public final ImageView ivStopIcon;

  @NonNull
  public final LinearLayout llStopNameAndDistance;

  @NonNull
  public final LinearLayout llViewSearchEntry;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStopName;

  private ViewClosestStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csLLRowSeparator, @NonNull ImageView ivStopIcon,
      @NonNull LinearLayout llStopNameAndDistance, @NonNull LinearLayout llViewSearchEntry,
      @NonNull TextView tvLineName, @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.csLLRowSeparator = csLLRowSeparator;
    this.ivStopIcon = ivStopIcon;
    this.llStopNameAndDistance = llStopNameAndDistance;
    this.llViewSearchEntry = llViewSearchEntry;
    this.tvLineName = tvLineName;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClosestStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosestStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root instead of the parent, while
    // a non-null parent still supplies LayoutParams; attaching is then done by addView.
    View root = inflater.inflate(R.layout.view_closest_stop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order csLLRowSeparator, ivStopIcon, llStopNameAndDistance, tvLineName,
   * tvStopName. For example, if ivStopIcon is absent, id is R.id.ivStopIcon at the break and the
   * later views are never searched.
   */
  @NonNull
  public static ViewClosestStopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.csLLRowSeparator;
      LinearLayout csLLRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (csLLRowSeparator == null) {
        break missingId;
      }

      id = R.id.ivStopIcon;
      ImageView ivStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopIcon == null) {
        break missingId;
      }

      id = R.id.llStopNameAndDistance;
      LinearLayout llStopNameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (llStopNameAndDistance == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, because the child lookup does not
      // examine the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llViewSearchEntry = (LinearLayout) rootView;

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      return new ViewClosestStopBinding((LinearLayout) rootView, csLLRowSeparator, ivStopIcon,
          llStopNameAndDistance, llViewSearchEntry, tvLineName, tvStopName);
    }
    // Converts the id left in id into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
