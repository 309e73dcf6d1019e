/*
 * Wraps the fragment_route_map layout in an object exposing its root ConstraintLayout plus two
 * required views, myLocation and routeMap. Inflation and direct binding both go through bind,
 * which constructs the object only after both views are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alreto.intermedio.R;

public final class FragmentRouteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final FrameLayout routeMap;

  private FragmentRouteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton myLocation, @NonNull FrameLayout routeMap) {
    this.rootView = rootView;
    this.myLocation = myLocation;
    this.routeMap = routeMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes layout parameters, and attaching happens on the
    // next line when asked for.
    View root = inflater.inflate(R.layout.fragment_route_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // myLocation is checked first, so if both views are missing the message names myLocation.
    missingId: {
      id = R.id.myLocation;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.routeMap;
      FrameLayout routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentRouteMapBinding((ConstraintLayout) rootView, myLocation, routeMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
