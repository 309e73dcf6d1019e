/*
 * Binds the slide_accept_item_view_container layout, a LinearLayout with an accept button and an
 * icon ImageView, into a holder with typed fields. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and hand the root to bind. bind finds bAccept
 * and then imageSlideIcon by id. If either one is absent, it throws a NullPointerException that
 * names that id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class SlideAcceptItemViewContainerBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageView imageSlideIcon;

  private SlideAcceptItemViewContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button bAccept, @NonNull ImageView imageSlideIcon) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.imageSlideIcon = imageSlideIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideAcceptItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideAcceptItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.slide_accept_item_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideAcceptItemViewContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bAccept is missing, the message names it and imageSlideIcon is not checked; otherwise a
    // missing imageSlideIcon is reported.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.imageSlideIcon;
      ImageView imageSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSlideIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new SlideAcceptItemViewContainerBinding((LinearLayout) rootView, bAccept,
          imageSlideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
