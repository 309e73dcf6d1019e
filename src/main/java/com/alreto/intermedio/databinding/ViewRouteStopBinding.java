/*
 * Holds typed references into the stop-row layout R.layout.view_route_stop. inflate builds the
 * tree and calls bind. bind finds five children by ID, in order, and aliases the ConstraintLayout
 * root as llViewSearchEntry. Any missing child aborts with a NullPointerException naming it, so
 * callers always receive fully populated fields.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewRouteStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageButton, not ImageView. A view of another type under this ID makes the lookup's assignment
   * throw ClassCastException.
   */
  @NonNull
  public final ImageButton ibIncident;

  @NonNull
  public final ImageButton ibNavigateToStop;

  @NonNull
  public final ImageView ivRouteGraph;

  @NonNull
  public final LinearLayout llRouteStopNameAndStops;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llViewSearchEntry;

  @NonNull
  public final TextView tvRouteStopName;

  private ViewRouteStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibIncident, @NonNull ImageButton ibNavigateToStop,
      @NonNull ImageView ivRouteGraph, @NonNull LinearLayout llRouteStopNameAndStops,
      @NonNull ConstraintLayout llViewSearchEntry, @NonNull TextView tvRouteStopName) {
    this.rootView = rootView;
    this.ibIncident = ibIncident;
    this.ibNavigateToStop = ibNavigateToStop;
    this.ivRouteGraph = ivRouteGraph;
    this.llRouteStopNameAndStops = llRouteStopNameAndStops;
    this.llViewSearchEntry = llViewSearchEntry;
    this.tvRouteStopName = tvRouteStopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it. The
   * inflater still receives the parent so that the root gets fitting layout params.
   */
  @NonNull
  public static ViewRouteStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteStopBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each search, so the error names the first absent view. If
    // ivRouteGraph is missing, llRouteStopNameAndStops and tvRouteStopName are never checked.
    missingId: {
      id = R.id.ibIncident;
      ImageButton ibIncident = ViewBindings.findChildViewById(rootView, id);
      if (ibIncident == null) {
        break missingId;
      }

      id = R.id.ibNavigateToStop;
      ImageButton ibNavigateToStop = ViewBindings.findChildViewById(rootView, id);
      if (ibNavigateToStop == null) {
        break missingId;
      }

      id = R.id.ivRouteGraph;
      ImageView ivRouteGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteGraph == null) {
        break missingId;
      }

      id = R.id.llRouteStopNameAndStops;
      LinearLayout llRouteStopNameAndStops = ViewBindings.findChildViewById(rootView, id);
      if (llRouteStopNameAndStops == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches its children, so it is
      // cast directly.
      ConstraintLayout llViewSearchEntry = (ConstraintLayout) rootView;

      id = R.id.tvRouteStopName;
      TextView tvRouteStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStopName == null) {
        break missingId;
      }

      return new ViewRouteStopBinding((ConstraintLayout) rootView, ibIncident, ibNavigateToStop,
          ivRouteGraph, llRouteStopNameAndStops, llViewSearchEntry, tvRouteStopName);
    }
    // Turns the recorded numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
