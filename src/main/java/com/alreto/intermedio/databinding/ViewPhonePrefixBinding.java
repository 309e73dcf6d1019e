/*
 * Binds the layout R.layout.view_phone_prefix, whose whole tree is a single TextView. bind does no
 * ID search. It checks for null and exposes that one view as both the root and tvPhonePrefix.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alreto.intermedio.R;

public final class ViewPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhonePrefix;

  private ViewPhonePrefixBinding(@NonNull TextView rootView, @NonNull TextView tvPhonePrefix) {
    this.rootView = rootView;
    this.tvPhonePrefix = tvPhonePrefix;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhonePrefixBinding bind(@NonNull View rootView) {
    // No lookup here dereferences rootView, and casting null does not throw. Without this check a
    // binding with null fields would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, cast to TextView. A root of another type throws ClassCastException.
    TextView tvPhonePrefix = (TextView) rootView;

    return new ViewPhonePrefixBinding((TextView) rootView, tvPhonePrefix);
  }
}
