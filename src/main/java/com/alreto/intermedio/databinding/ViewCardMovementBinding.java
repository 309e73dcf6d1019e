/*
 * Wraps one card movement row layout, a LinearLayout root holding five text views and one image,
 * so callers fill a row through final fields. inflate builds the tree and passes the root to bind.
 * bind resolves six children by id in order and builds the binding only if all are present;
 * otherwise it throws naming the first missing id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewCardMovementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llCardMovement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView tvTypeIcon;

  private ViewCardMovementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardMovement, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvType,
      @NonNull ImageView tvTypeIcon) {
    this.rootView = rootView;
    this.llCardMovement = llCardMovement;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvType = tvType;
    this.tvTypeIcon = tvTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The manual addView below means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_card_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMovementBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException immediately, before the missing-view check can run.
    LinearLayout llCardMovement = (LinearLayout) rootView;
    int id;
    // id is updated before each search, so a break keeps the failing id. For example, if tvAmount
    // is found but tvDate is not, the message names tvDate and the remaining four lookups never
    // run.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeIcon;
      ImageView tvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIcon == null) {
        break missingId;
      }

      // All six lookups succeeded; the root argument and llCardMovement are the same object.
      return new ViewCardMovementBinding((LinearLayout) rootView, llCardMovement, tvAmount, tvDate,
          tvName, tvNameTitle, tvType, tvTypeIcon);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
