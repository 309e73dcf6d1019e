/*
 * Binds the slide_cancel_accept_item_view_container layout into a holder with typed fields. The
 * layout is a LinearLayout root with two buttons, a CheckBox, two ImageViews and a terms TextView.
 * Both inflate overloads inflate the layout detached, attach it to the parent only if asked, and
 * delegate to bind. bind looks up the six children by id in a fixed order and throws a
 * NullPointerException that names the first one missing, so a returned holder has every view set.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class SlideCancelAcceptItemViewContainerBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bActivate;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Private, so holders are created only through bind, once all six lookups have succeeded.
   */
  private SlideCancelAcceptItemViewContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button bActivate, @NonNull Button bCancel, @NonNull CheckBox checkBox,
      @NonNull ImageView imageBottom, @NonNull ImageView imageTop,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.bActivate = bActivate;
    this.bCancel = bCancel;
    this.checkBox = checkBox;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideCancelAcceptItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCancelAcceptItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the LinearLayout root is what bind receives; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.slide_cancel_accept_item_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideCancelAcceptItemViewContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bActivate, bCancel, checkBox, imageBottom, imageTop, tvTermsAndConditions. For
    // example, if imageBottom and imageTop are both missing, the first three lookups succeed, id
    // is left as R.id.imageBottom, and only imageBottom is named.
    missingId: {
      id = R.id.bActivate;
      Button bActivate = ViewBindings.findChildViewById(rootView, id);
      if (bActivate == null) {
        break missingId;
      }

      id = R.id.bCancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // after all six children have been found.
      return new SlideCancelAcceptItemViewContainerBinding((LinearLayout) rootView, bActivate,
          bCancel, checkBox, imageBottom, imageTop, tvTermsAndConditions);
    }
    // The message carries the resource name of id, the view that stopped binding, and not its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
