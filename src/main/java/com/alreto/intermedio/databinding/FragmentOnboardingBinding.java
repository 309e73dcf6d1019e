/*
 * Wraps the fragment_onboarding layout, whose root is itself a ViewPager2. No child lookups are
 * needed: rootView and viewPager refer to the same object. inflate creates the layout and calls
 * bind.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alreto.intermedio.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnboardingBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // This is the only failure path, since there are no child IDs to check, and it reports the
    // null argument by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager2 throws a ClassCastException here. viewPager and the root
    // passed below are the same object.
    ViewPager2 viewPager = (ViewPager2) rootView;
    return new FragmentOnboardingBinding((ViewPager2) rootView, viewPager);
  }
}
