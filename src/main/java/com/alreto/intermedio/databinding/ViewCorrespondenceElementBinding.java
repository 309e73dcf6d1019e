/*
 * Binds view_correspondence_element, whose root is a single ImageView. bind performs no child
 * lookups and exposes that root both through getRoot and as ivCorrespondenceIcon.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alreto.intermedio.R;

public final class ViewCorrespondenceElementBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCorrespondenceIcon;

  private ViewCorrespondenceElementBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCorrespondenceIcon) {
    this.rootView = rootView;
    this.ivCorrespondenceIcon = ivCorrespondenceIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorrespondenceElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorrespondenceElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the ImageView root itself is returned; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_correspondence_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorrespondenceElementBinding bind(@NonNull View rootView) {
    // This is the only validation, since there are no child ids to check; a null root fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Holds the same object as rootView; a root of any other type throws ClassCastException.
    ImageView ivCorrespondenceIcon = (ImageView) rootView;

    return new ViewCorrespondenceElementBinding((ImageView) rootView, ivCorrespondenceIcon);
  }
}
