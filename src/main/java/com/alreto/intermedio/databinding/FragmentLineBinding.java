/*
 * Holds the three required views of the fragment_line layout, a ProgressBar, a RecyclerView and a
 * TextView, after bind has found each one under the inflated root. Callers obtain it through
 * inflate, or through bind when the view tree already exists. The result is either complete or an
 * exception is thrown.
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

public final class FragmentLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvNoRoutes;

  private FragmentLineBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvRoutes, @NonNull TextView tvNoRoutes) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvRoutes = rvRoutes;
    this.tvNoRoutes = tvNoRoutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the root's layout attributes are not
   * turned into layout parameters by a container.
   */
  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up pbLoading, rvRoutes and tvNoRoutes in that order; a missing rvRoutes is the one
   * reported even if tvNoRoutes is also absent, because the block exits at the first null.
   */
  @NonNull
  public static FragmentLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tvNoRoutes;
      TextView tvNoRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRoutes == null) {
        break missingId;
      }

      return new FragmentLineBinding((ConstraintLayout) rootView, pbLoading, rvRoutes, tvNoRoutes);
    }
    // Only reached through a break, so id is the missing view's id; the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
