/*
 * Binds view_favourite_stop, giving typed, non-null fields for its row views. inflate inflates the
 * layout and passes its root to bind, which requires six children by id and then builds the
 * binding. llViewSearchEntry is the LinearLayout root itself. The favourite marker is held as an
 * ImageButton, so code using it gets ImageButton methods.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewFavouriteStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fsLLRowSeparator;

  /**
   * Typed as ImageButton even though its name starts with iv. The assignment in bind casts the
   * found view to ImageButton, so the layout's view must be an ImageButton or a subclass, or
   * ClassCastException is thrown.
   */
  @NonNull
  public final ImageButton ivFavourite;

  @NonNull
  public final ImageView ivStopIcon;

  @NonNull
  public final LinearLayout llStopNameAndDistance;

  @NonNull
  public final LinearLayout llViewSearchEntry;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStopName;

  private ViewFavouriteStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fsLLRowSeparator, @NonNull ImageButton ivFavourite,
      @NonNull ImageView ivStopIcon, @NonNull LinearLayout llStopNameAndDistance,
      @NonNull LinearLayout llViewSearchEntry, @NonNull TextView tvLineName,
      @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.fsLLRowSeparator = fsLLRowSeparator;
    this.ivFavourite = ivFavourite;
    this.ivStopIcon = ivStopIcon;
    this.llStopNameAndDistance = llStopNameAndDistance;
    this.llViewSearchEntry = llViewSearchEntry;
    this.tvLineName = tvLineName;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavouriteStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavouriteStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call yields the layout root; addView attaches it afterwards
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_favourite_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches fsLLRowSeparator, ivFavourite, ivStopIcon, llStopNameAndDistance, tvLineName and
   * tvStopName in that order. id is overwritten before each search, so at a break it holds the
   * missing view's id.
   */
  @NonNull
  public static ViewFavouriteStopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fsLLRowSeparator;
      LinearLayout fsLLRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fsLLRowSeparator == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageButton ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivStopIcon;
      ImageView ivStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopIcon == null) {
        break missingId;
      }

      id = R.id.llStopNameAndDistance;
      LinearLayout llStopNameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (llStopNameAndDistance == null) {
        break missingId;
      }

      // The root itself, taken by cast without a lookup, since the child search starts below the
      // root; id keeps its previous value here.
      LinearLayout llViewSearchEntry = (LinearLayout) rootView;

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; rootView is passed twice, as the root and as
      // llViewSearchEntry.
      return new ViewFavouriteStopBinding((LinearLayout) rootView, fsLLRowSeparator, ivFavourite,
          ivStopIcon, llStopNameAndDistance, llViewSearchEntry, tvLineName, tvStopName);
    }
    // Builds the message from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
