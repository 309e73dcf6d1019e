/*
 * Exposes the three required child views of the fragment_notices layout: a loading ProgressBar, a
 * Switch and a text view. inflate builds the layout and passes it to bind. bind throws a
 * NullPointerException naming the first missing view, or returns an immutable holder with the
 * ConstraintLayout root.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Uses the framework android.widget.Switch, so the layout element must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Switch swPushNotifEnabled;

  @NonNull
  public final TextView tvNoIncidents;

  private FragmentNoticesBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull Switch swPushNotifEnabled, @NonNull TextView tvNoIncidents) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.swPushNotifEnabled = swPushNotifEnabled;
    this.tvNoIncidents = tvNoIncidents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order pbLoading, swPushNotifEnabled, tvNoIncidents. The first null
    // stops the block with id naming that view.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.swPushNotifEnabled;
      Switch swPushNotifEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swPushNotifEnabled == null) {
        break missingId;
      }

      id = R.id.tvNoIncidents;
      TextView tvNoIncidents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIncidents == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNoticesBinding((ConstraintLayout) rootView, pbLoading, swPushNotifEnabled,
          tvNoIncidents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
