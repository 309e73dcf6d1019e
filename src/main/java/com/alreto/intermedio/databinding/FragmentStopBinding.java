/*
 * Holds typed references to the views of the fragment_stop layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_stop and pass its root to bind. bind finds each required child by id, throws a
 * NullPointerException naming the first one that is absent, and otherwise passes all of them to
 * the private constructor. The resulting object only stores these references and keeps no other
 * state, so getRoot returns the same root that bind received.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alreto.intermedio.R;
import com.alreto.intermedio.ui.custom_views.NDSpinner;

public final class FragmentStopBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. It is private, so callers reach it
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bDestination;

  @NonNull
  public final Button bHowToGetThere;

  @NonNull
  public final ConstraintLayout clStop;

  @NonNull
  public final ConstraintLayout clStopInfo;

  @NonNull
  public final ConstraintLayout layoutDestination;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final ProgressBar pbDestinations;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbNextArrivals;

  /**
   * This field is typed only as View, unlike the RecyclerView below, so code using it gets only
   * View methods unless it casts. Because the type is View, any view class with this id satisfies
   * bind.
   */
  @NonNull
  public final View rvIncidents;

  @NonNull
  public final RecyclerView rvProximosPasos;

  @NonNull
  public final ImageButton screenLocker;

  @NonNull
  public final NDSpinner spTimeSelection;

  @NonNull
  public final FrameLayout stopMap;

  @NonNull
  public final NestedScrollView svStop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshStop;

  @NonNull
  public final TextView tvArrivalTimes;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvStopName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. The parameter order must match the call at the end of bind:
   * several neighbouring parameters share a type, so swapping two of them would still compile.
   */
  private FragmentStopBinding(@NonNull ConstraintLayout rootView, @NonNull Button bDestination,
      @NonNull Button bHowToGetThere, @NonNull ConstraintLayout clStop,
      @NonNull ConstraintLayout clStopInfo, @NonNull ConstraintLayout layoutDestination,
      @NonNull ConstraintLayout line, @NonNull ImageView lineImage, @NonNull TextView lineName,
      @NonNull FloatingActionButton myLocation, @NonNull ProgressBar pbDestinations,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbNextArrivals, @NonNull View rvIncidents,
      @NonNull RecyclerView rvProximosPasos, @NonNull ImageButton screenLocker,
      @NonNull NDSpinner spTimeSelection, @NonNull FrameLayout stopMap,
      @NonNull NestedScrollView svStop, @NonNull SwipeRefreshLayout swipeRefreshStop,
      @NonNull TextView tvArrivalTimes, @NonNull TextView tvRoute, @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.bDestination = bDestination;
    this.bHowToGetThere = bHowToGetThere;
    this.clStop = clStop;
    this.clStopInfo = clStopInfo;
    this.layoutDestination = layoutDestination;
    this.line = line;
    this.lineImage = lineImage;
    this.lineName = lineName;
    this.myLocation = myLocation;
    this.pbDestinations = pbDestinations;
    this.pbLoading = pbLoading;
    this.pbNextArrivals = pbNextArrivals;
    this.rvIncidents = rvIncidents;
    this.rvProximosPasos = rvProximosPasos;
    this.screenLocker = screenLocker;
    this.spTimeSelection = spTimeSelection;
    this.stopMap = stopMap;
    this.svStop = svStop;
    this.swipeRefreshStop = swipeRefreshStop;
    this.tvArrivalTimes = tvArrivalTimes;
    this.tvRoute = tvRoute;
    this.tvStopName = tvStopName;
  }

  /**
   * Returns the stored root without any lookup, so every call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until a caller adds it.
   */
  @NonNull
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root's layout params
    // from that parent without attaching it. Any requested attach happens next, and bind then runs
    // on the root whether it is attached or detached.
    View root = inflater.inflate(R.layout.fragment_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null the break leaves id
    // holding the missing view's id for the message after the block. The checks run in this fixed
    // order, so only the first absent view is reported. For example, if both lineImage and tvRoute
    // are missing, the exception names lineImage.
    missingId: {
      id = R.id.bDestination;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // generic result is cast at assignment, so a view with this id but another class fails with
      // a ClassCastException rather than the missing-view message below.
      Button bDestination = ViewBindings.findChildViewById(rootView, id);
      if (bDestination == null) {
        break missingId;
      }

      id = R.id.bHowToGetThere;
      Button bHowToGetThere = ViewBindings.findChildViewById(rootView, id);
      if (bHowToGetThere == null) {
        break missingId;
      }

      id = R.id.clStop;
      ConstraintLayout clStop = ViewBindings.findChildViewById(rootView, id);
      if (clStop == null) {
        break missingId;
      }

      id = R.id.clStopInfo;
      ConstraintLayout clStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStopInfo == null) {
        break missingId;
      }

      id = R.id.layoutDestination;
      ConstraintLayout layoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.line;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineImage;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.lineName;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.myLocation;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pbDestinations;
      ProgressBar pbDestinations = ViewBindings.findChildViewById(rootView, id);
      if (pbDestinations == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbNextArrivals;
      ProgressBar pbNextArrivals = ViewBindings.findChildViewById(rootView, id);
      if (pbNextArrivals == null) {
        break missingId;
      }

      id = R.id.rvIncidents;
      View rvIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvIncidents == null) {
        break missingId;
      }

      id = R.id.rvProximosPasos;
      RecyclerView rvProximosPasos = ViewBindings.findChildViewById(rootView, id);
      if (rvProximosPasos == null) {
        break missingId;
      }

      id = R.id.screenLocker;
      ImageButton screenLocker = ViewBindings.findChildViewById(rootView, id);
      if (screenLocker == null) {
        break missingId;
      }

      id = R.id.spTimeSelection;
      NDSpinner spTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (spTimeSelection == null) {
        break missingId;
      }

      id = R.id.stopMap;
      FrameLayout stopMap = ViewBindings.findChildViewById(rootView, id);
      if (stopMap == null) {
        break missingId;
      }

      id = R.id.svStop;
      NestedScrollView svStop = ViewBindings.findChildViewById(rootView, id);
      if (svStop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshStop;
      SwipeRefreshLayout swipeRefreshStop = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshStop == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimes;
      TextView tvArrivalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimes == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      // This line is reached only when all 22 lookups succeed. The cast of rootView to
      // ConstraintLayout throws a ClassCastException if the layout's root is another type.
      return new FragmentStopBinding((ConstraintLayout) rootView, bDestination, bHowToGetThere,
          clStop, clStopInfo, layoutDestination, line, lineImage, lineName, myLocation,
          pbDestinations, pbLoading, pbNextArrivals, rvIncidents, rvProximosPasos, screenLocker,
          spTimeSelection, stopMap, svStop, swipeRefreshStop, tvArrivalTimes, tvRoute, tvStopName);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing lineName
    // yields a message ending in id/lineName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
