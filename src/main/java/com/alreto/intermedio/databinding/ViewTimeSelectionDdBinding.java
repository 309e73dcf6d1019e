/*
 * Binds the layout R.layout.view_time_selection_dd, which has the same shape as the other
 * time-selection layout: a LinearLayout root with one TextView under the ID tvTime. inflate
 * creates the tree and forwards it to bind. bind does one lookup and throws a NullPointerException
 * naming the ID if it is absent.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewTimeSelectionDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ViewTimeSelectionDdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectionDdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static ViewTimeSelectionDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_selection_dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelectionDdBinding bind(@NonNull View rootView) {
    // R.id.tvTime is one ID shared with the other time-selection binding. Which class applies
    // depends only on which layout was inflated, and a root of another type fails the LinearLayout
    // cast.
    int id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      // Converts the ID into its resource name so the exception names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTimeSelectionDdBinding((LinearLayout) rootView, tvTime);
  }
}
