/*
 * Inflates or wraps one row layout and keeps typed references to its required child views, so
 * callers can read fields instead of searching by ID. Both inflate overloads build the tree from
 * R.layout.view_line_in_macroregion_list_element and pass it to bind. bind looks up five children
 * by ID and either returns a complete binding or throws. A binding therefore never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewLineInMacroregionListElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstBrand;

  @NonNull
  public final ImageView ivSecondBrand;

  @NonNull
  public final LinearLayout llBrandsContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLineRName;

  /**
   * Private, so instances come only from bind, and only after every reference has been found.
   */
  private ViewLineInMacroregionListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstBrand, @NonNull ImageView ivSecondBrand,
      @NonNull LinearLayout llBrandsContainer, @NonNull LinearLayout llContainer,
      @NonNull TextView tvLineRName) {
    this.rootView = rootView;
    this.ivFirstBrand = ivFirstBrand;
    this.ivSecondBrand = ivSecondBrand;
    this.llBrandsContainer = llBrandsContainer;
    this.llContainer = llContainer;
    this.tvLineRName = tvLineRName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineInMacroregionListElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant. With no parent, the inflater has no container to build layout params for
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineInMacroregionListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the inflater create layout params suited to
    // that parent; the add is done explicitly below. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_line_in_macroregion_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineInMacroregionListElementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the view
    // that was not found, and the error reports the first missing view in this order:
    // iv_first_brand, iv_second_brand, ll_brands_container, ll_container, tvLineRName.
    missingId: {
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

      id = R.id.tvLineRName;
      TextView tvLineRName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineRName == null) {
        break missingId;
      }

      return new ViewLineInMacroregionListElementBinding((ConstraintLayout) rootView, ivFirstBrand,
          ivSecondBrand, llBrandsContainer, llContainer, tvLineRName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
