/*
 * Ties the views of the fragment_how_to_get_there layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds nine required views by id, in a fixed order, and hands them to the private
 * constructor. A binding exists only when every view was found; otherwise bind throws before any
 * object is made.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentHowToGetThereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bHowToGetThere;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout homeMap;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as a ConstraintLayout; if the view with this id has another class, bind fails with a
   * ClassCastException at the lookup rather than at its null check.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  private FragmentHowToGetThereBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bHowToGetThere, @NonNull CardView cardView, @NonNull FrameLayout homeMap,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView tvDestination, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bHowToGetThere = bHowToGetThere;
    this.cardView = cardView;
    this.homeMap = homeMap;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.tvDestination = tvDestination;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the very view passed to bind, the top of the inflated tree, under which all the other
   * fields sit.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToGetThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself, so the inflater returns the
   * layout's root rather than the parent, and bind searches that tree. parent still supplies
   * layout parameters. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentHowToGetThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_get_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first null, so only one missing id is reported: if
   * both tvDestination and tvLocation are absent, id still holds R.id.tvDestination when the block
   * is left.
   */
  @NonNull
  public static FragmentHowToGetThereBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bHowToGetThere;
      Button bHowToGetThere = ViewBindings.findChildViewById(rootView, id);
      if (bHowToGetThere == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.homeMap;
      FrameLayout homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new FragmentHowToGetThereBinding((ConstraintLayout) rootView, bHowToGetThere, cardView,
          homeMap, imageView4, linearLayout2, tvDestination, tvDistance, tvLocation, tvStartTime);
    }
    // Turns the numeric id into its resource name, so the message ends in something like
    // id/tvStartTime instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
