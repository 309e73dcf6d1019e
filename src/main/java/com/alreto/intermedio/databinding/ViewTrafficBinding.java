/*
 * Holds typed references into the layout R.layout.view_traffic. inflate builds the tree and passes
 * it to bind. bind finds three images and three texts by ID, in order, and aliases the
 * ConstraintLayout root as llViewSearchEntry. It stops at the first missing ID with a
 * NullPointerException naming it, so every field of a returned binding is set.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewTrafficBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivLineIcon;

  /**
   * Filled from R.id.ivReloj. A view under that ID that is not an ImageView throws
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final ImageView ivReloj;

  /**
   * Same object as rootView, filled by cast.
   */
  @NonNull
  public final ConstraintLayout llViewSearchEntry;

  @NonNull
  public final TextView tvBusNumber;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMins;

  private ViewTrafficBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBus,
      @NonNull ImageView ivLineIcon, @NonNull ImageView ivReloj,
      @NonNull ConstraintLayout llViewSearchEntry, @NonNull TextView tvBusNumber,
      @NonNull TextView tvDirection, @NonNull TextView tvMins) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.ivLineIcon = ivLineIcon;
    this.ivReloj = ivReloj;
    this.llViewSearchEntry = llViewSearchEntry;
    this.tvBusNumber = tvBusNumber;
    this.tvDirection = tvDirection;
    this.tvMins = tvMins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed to the inflater so the
   * root receives layout params suited to it.
   */
  @NonNull
  public static ViewTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and is left pointing at the failed one. If ivLineIcon and
    // tvMins are both missing, only ivLineIcon is reported, and nothing after it is searched.
    missingId: {
      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivLineIcon;
      ImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }

      id = R.id.ivReloj;
      ImageView ivReloj = ViewBindings.findChildViewById(rootView, id);
      if (ivReloj == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly.
      ConstraintLayout llViewSearchEntry = (ConstraintLayout) rootView;

      id = R.id.tvBusNumber;
      TextView tvBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNumber == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      return new ViewTrafficBinding((ConstraintLayout) rootView, ivBus, ivLineIcon, ivReloj,
          llViewSearchEntry, tvBusNumber, tvDirection, tvMins);
    }
    // getResourceName gives the full resource name of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
