/*
 * Binds the views of the fragment_stops layout into final fields along the same path: inflate
 * builds the tree, and bind resolves ten children by id before constructing the object. Unlike the
 * other fields, clStop is not looked up; it is the root view itself, so clStop and getRoot refer
 * to one object. Any absent child stops binding with a NullPointerException that names its
 * resource.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;
import com.alreto.intermedio.ui.custom_views.NonSwipeableViewPager;

public final class FragmentStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bClosestStops;

  @NonNull
  public final Button bFavouriteStops;

  @NonNull
  public final LinearLayout buttonsSeparator;

  /**
   * This is the same object as the private root. bind sets it from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clStop;

  @NonNull
  public final LinearLayout llInitialScreenSelector;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final FrameLayout stopsMap;

  @NonNull
  public final Switch swInitialScreen;

  @NonNull
  public final NonSwipeableViewPager viewPagerStops;

  /**
   * The constructor receives rootView twice, once as the root and once as clStop, so those two
   * fields always hold the same view.
   */
  private FragmentStopsBinding(@NonNull ConstraintLayout rootView, @NonNull Button bClosestStops,
      @NonNull Button bFavouriteStops, @NonNull LinearLayout buttonsSeparator,
      @NonNull ConstraintLayout clStop, @NonNull LinearLayout llInitialScreenSelector,
      @NonNull LinearLayout llSelector, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout separator, @NonNull FrameLayout stopsMap,
      @NonNull Switch swInitialScreen, @NonNull NonSwipeableViewPager viewPagerStops) {
    this.rootView = rootView;
    this.bClosestStops = bClosestStops;
    this.bFavouriteStops = bFavouriteStops;
    this.buttonsSeparator = buttonsSeparator;
    this.clStop = clStop;
    this.llInitialScreenSelector = llInitialScreenSelector;
    this.llSelector = llSelector;
    this.pbLoading = pbLoading;
    this.separator = separator;
    this.stopsMap = stopsMap;
    this.swInitialScreen = swInitialScreen;
    this.viewPagerStops = viewPagerStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the addView call below needs it.
   */
  @NonNull
  public static FragmentStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand afterwards, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first absent view. The
    // clStop step below assigns no id, since it cannot fail that way.
    missingId: {
      id = R.id.bClosestStops;
      Button bClosestStops = ViewBindings.findChildViewById(rootView, id);
      if (bClosestStops == null) {
        break missingId;
      }

      id = R.id.bFavouriteStops;
      Button bFavouriteStops = ViewBindings.findChildViewById(rootView, id);
      if (bFavouriteStops == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      LinearLayout buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children and would not return the root. The cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout clStop = (ConstraintLayout) rootView;

      id = R.id.llInitialScreenSelector;
      LinearLayout llInitialScreenSelector = ViewBindings.findChildViewById(rootView, id);
      if (llInitialScreenSelector == null) {
        break missingId;
      }

      id = R.id.llSelector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stopsMap;
      FrameLayout stopsMap = ViewBindings.findChildViewById(rootView, id);
      if (stopsMap == null) {
        break missingId;
      }

      id = R.id.swInitialScreen;
      Switch swInitialScreen = ViewBindings.findChildViewById(rootView, id);
      if (swInitialScreen == null) {
        break missingId;
      }

      // The field name viewPagerStops is derived from the resource id view_pager_stops. A missing
      // pager is reported under that underscored name.
      id = R.id.view_pager_stops;
      NonSwipeableViewPager viewPagerStops = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStops == null) {
        break missingId;
      }

      return new FragmentStopsBinding((ConstraintLayout) rootView, bClosestStops, bFavouriteStops,
          buttonsSeparator, clStop, llInitialScreenSelector, llSelector, pbLoading, separator,
          stopsMap, swInitialScreen, viewPagerStops);
    }
    // For example, if the switch is absent, id still equals R.id.swInitialScreen, giving a message
    // that ends in id/swInitialScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
