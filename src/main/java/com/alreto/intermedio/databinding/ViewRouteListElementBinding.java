/*
 * Holds typed references into the route-row layout R.layout.view_route_list_element. inflate
 * creates the tree and forwards it to bind. bind searches for seven children by ID in a fixed
 * order and aliases the ConstraintLayout root as llViewSearchEntry. The first missing ID stops
 * binding with a NullPointerException that carries that ID's resource name.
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

public final class ViewRouteListElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final ConstraintLayout clLineType;

  @NonNull
  public final ImageView ivRouteIcon;

  /**
   * Same object as rootView, filled by cast rather than lookup.
   */
  @NonNull
  public final ConstraintLayout llViewSearchEntry;

  /**
   * A LinearLayout, unlike the other containers here. The lookup result is assigned to this
   * declared type, so a view of another type under this ID throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteState;

  private ViewRouteListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLine, @NonNull ConstraintLayout clLineType,
      @NonNull ImageView ivRouteIcon, @NonNull ConstraintLayout llViewSearchEntry,
      @NonNull LinearLayout separator, @NonNull TextView tvLineName, @NonNull TextView tvRouteName,
      @NonNull TextView tvRouteState) {
    this.rootView = rootView;
    this.clLine = clLine;
    this.clLineType = clLineType;
    this.ivRouteIcon = ivRouteIcon;
    this.llViewSearchEntry = llViewSearchEntry;
    this.separator = separator;
    this.tvLineName = tvLineName;
    this.tvRouteName = tvRouteName;
    this.tvRouteState = tvRouteState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. The parent is still passed to the inflater so that
   * the root gets layout params matching it.
   */
  @NonNull
  public static ViewRouteListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteListElementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so on a break it names the missing view. For example, if
    // both tvLineName and tvRouteState are absent, only tvLineName is reported, because the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.clLine;
      ConstraintLayout clLine = ViewBindings.findChildViewById(rootView, id);
      if (clLine == null) {
        break missingId;
      }

      id = R.id.clLineType;
      ConstraintLayout clLineType = ViewBindings.findChildViewById(rootView, id);
      if (clLineType == null) {
        break missingId;
      }

      id = R.id.ivRouteIcon;
      ImageView ivRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIcon == null) {
        break missingId;
      }

      // findChildViewById does not match the view it starts from, so the root is cast directly.
      ConstraintLayout llViewSearchEntry = (ConstraintLayout) rootView;

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvRouteState;
      TextView tvRouteState = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteState == null) {
        break missingId;
      }

      return new ViewRouteListElementBinding((ConstraintLayout) rootView, clLine, clLineType,
          ivRouteIcon, llViewSearchEntry, separator, tvLineName, tvRouteName, tvRouteState);
    }
    // getResourceName converts the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
