/*
 * Wraps the fragment_route_stops layout, exposing its root ConstraintLayout and one required
 * RecyclerView. Both inflate overloads pass the new view tree to bind. bind returns an instance
 * only when the RecyclerView is found and otherwise throws a NullPointerException naming its id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentRouteStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRouteStops;

  private FragmentRouteStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRouteStops) {
    this.rootView = rootView;
    this.rvRouteStops = rvRouteStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the returned root is the layout's own
    // view.
    View root = inflater.inflate(R.layout.fragment_route_stops, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteStopsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here always reports rvRouteStops.
    missingId: {
      id = R.id.rvRouteStops;
      RecyclerView rvRouteStops = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteStops == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRouteStopsBinding((ConstraintLayout) rootView, rvRouteStops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
