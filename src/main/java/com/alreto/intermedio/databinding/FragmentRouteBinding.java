/*
 * Wraps the fragment_route layout in an object holding its root ConstraintLayout and fifteen
 * required child views as final fields. The two inflate overloads build the view tree from the
 * layout and pass it to bind, which callers may also use directly on an existing tree. bind looks
 * up every child by id, in field order, and only when all are present does it call the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding, so
 * every public field of a returned instance is non-null.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alreto.intermedio.R;

public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bMap;

  @NonNull
  public final Button bStops;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvSelector;

  @NonNull
  public final ImageButton ibChangeDirection;

  @NonNull
  public final ImageView ivFirstBrand;

  @NonNull
  public final ImageView ivSecondBrand;

  @NonNull
  public final LinearLayout llBrandsContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvChangeDirection;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvScheduleSaturday;

  @NonNull
  public final TextView tvScheduleWeekly;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind and its full set of checks.
   */
  private FragmentRouteBinding(@NonNull ConstraintLayout rootView, @NonNull Button bMap,
      @NonNull Button bStops, @NonNull CardView cvInfo, @NonNull CardView cvSelector,
      @NonNull ImageButton ibChangeDirection, @NonNull ImageView ivFirstBrand,
      @NonNull ImageView ivSecondBrand, @NonNull LinearLayout llBrandsContainer,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvChangeDirection, @NonNull TextView tvRouteName,
      @NonNull TextView tvScheduleSaturday, @NonNull TextView tvScheduleWeekly,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bMap = bMap;
    this.bStops = bStops;
    this.cvInfo = cvInfo;
    this.cvSelector = cvSelector;
    this.ibChangeDirection = ibChangeDirection;
    this.ivFirstBrand = ivFirstBrand;
    this.ivSecondBrand = ivSecondBrand;
    this.llBrandsContainer = llBrandsContainer;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.tvChangeDirection = tvChangeDirection;
    this.tvRouteName = tvRouteName;
    this.tvScheduleSaturday = tvScheduleSaturday;
    this.tvScheduleWeekly = tvScheduleWeekly;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only provides layout parameters,
    // and the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code below, skipping the
    // constructor. Because id is assigned before each lookup, it names the first view missing in
    // this order.
    missingId: {
      id = R.id.bMap;
      // findChildViewById is generic, so the assignment casts to the field's type. A view with
      // this id but of another class fails with a ClassCastException here rather than with the
      // missing-view message.
      Button bMap = ViewBindings.findChildViewById(rootView, id);
      if (bMap == null) {
        break missingId;
      }

      id = R.id.bStops;
      Button bStops = ViewBindings.findChildViewById(rootView, id);
      if (bStops == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvSelector;
      CardView cvSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvSelector == null) {
        break missingId;
      }

      id = R.id.ibChangeDirection;
      ImageButton ibChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (ibChangeDirection == null) {
        break missingId;
      }

      id = R.id.iv_first_brand;
      ImageView ivFirstBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBrand == null) {
        break missingId;
      }

      id = R.id.iv_second_brand;
      ImageView ivSecondBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBrand == null) {
        break missingId;
      }

      id = R.id.ll_brands_container;
      LinearLayout llBrandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBrandsContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvChangeDirection;
      TextView tvChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDirection == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvScheduleSaturday;
      TextView tvScheduleSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSaturday == null) {
        break missingId;
      }

      id = R.id.tvScheduleWeekly;
      TextView tvScheduleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWeekly == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all fifteen children
      // were found.
      return new FragmentRouteBinding((ConstraintLayout) rootView, bMap, bStops, cvInfo, cvSelector,
          ibChangeDirection, ivFirstBrand, ivSecondBrand, llBrandsContainer, llContainer, pbLoading,
          tvChangeDirection, tvRouteName, tvScheduleSaturday, tvScheduleWeekly, viewPager);
    }
    // getResourceName gives the readable package:id/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
