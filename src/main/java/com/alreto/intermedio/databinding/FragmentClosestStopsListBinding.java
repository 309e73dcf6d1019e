/*
 * Binds R.layout.fragment_closest_stops_list: a ConstraintLayout root holding a ProgressBar, a
 * RecyclerView and a TextView, each exposed as a public final field. inflate builds the tree and
 * passes it to bind, which finds the three views by id and only then constructs the binding. A
 * missing view ends in a NullPointerException naming its id. The binding sets no adapter,
 * visibility or text; it only holds references.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_closest_stops_list}.
 */
public final class FragmentClosestStopsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvClosestStops;

  @NonNull
  public final TextView tvNoClosestStops;

  /**
   * Private; bind supplies all three views after its null checks.
   */
  private FragmentClosestStopsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvClosestStops,
      @NonNull TextView tvNoClosestStops) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvClosestStops = rvClosestStops;
    this.tvNoClosestStops = tvNoClosestStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosestStopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosestStopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but without attaching, so root is the layout
    // root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_closest_stops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosestStopsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is pbLoading, rvClosestStops, tvNoClosestStops. If rvClosestStops is absent, id stays
    // at R.id.rvClosestStops and the text view is never looked up.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvClosestStops;
      RecyclerView rvClosestStops = ViewBindings.findChildViewById(rootView, id);
      if (rvClosestStops == null) {
        break missingId;
      }

      id = R.id.tvNoClosestStops;
      TextView tvNoClosestStops = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClosestStops == null) {
        break missingId;
      }

      return new FragmentClosestStopsListBinding((ConstraintLayout) rootView, pbLoading,
          rvClosestStops, tvNoClosestStops);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
