/*
 * Wraps the fragment_recharging_points layout: a ConstraintLayout root holding a floating action
 * button, a progress bar and a FrameLayout. Inflate passes the new root to bind, which finds the
 * three views by ID and builds the object. If any of them is absent, bind throws instead.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alreto.intermedio.R;

public final class FragmentRechargingPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FloatingActionButton from the Material Components library, looked up like the platform
   * views.
   */
  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final ProgressBar pbMap;

  @NonNull
  public final FrameLayout rechargingPointsMap;

  private FragmentRechargingPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton myLocation, @NonNull ProgressBar pbMap,
      @NonNull FrameLayout rechargingPointsMap) {
    this.rootView = rootView;
    this.myLocation = myLocation;
    this.pbMap = pbMap;
    this.rechargingPointsMap = rechargingPointsMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_recharging_points, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargingPointsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks to the throw below, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.myLocation;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pbMap;
      ProgressBar pbMap = ViewBindings.findChildViewById(rootView, id);
      if (pbMap == null) {
        break missingId;
      }

      id = R.id.rechargingPointsMap;
      FrameLayout rechargingPointsMap = ViewBindings.findChildViewById(rootView, id);
      if (rechargingPointsMap == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with
      // ClassCastException.
      return new FragmentRechargingPointsBinding((ConstraintLayout) rootView, myLocation, pbMap,
          rechargingPointsMap);
    }
    // getResourceName turns the failing int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
