/*
 * Gives typed access to a slide item layout whose root is a LinearLayout holding one ImageView.
 * Both inflate overloads build the tree and pass its root to bind. bind looks the icon up by id
 * and is the only place an instance is created, because the constructor is private. getRoot
 * returns that same root.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class SlideItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSlideIcon;

  private SlideItemViewContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSlideIcon) {
    this.rootView = rootView;
    this.imageSlideIcon = imageSlideIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to derive layout params for the
    // root. Attaching is done by hand below, which means attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.slide_item_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup. If the icon is absent, the break leaves R.id.imageSlideIcon
      // in id and the exception names that resource.
      id = R.id.imageSlideIcon;
      ImageView imageSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSlideIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new SlideItemViewContainerBinding((LinearLayout) rootView, imageSlideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
