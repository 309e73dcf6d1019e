/*
 * Holds the closeFragment image view of the existing_user_fragment layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal, and bind
 * reaches ViewDataBinding.bind the same way. No bindable fields are declared, so this binding only
 * exposes a view.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the existing_user_fragment layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class ExistingUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeFragment;

  protected ExistingUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFragment = closeFragment;
  }

  @NonNull
  public static ExistingUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExistingUserFragmentBinding>inflateInternal(inflater, R.layout.existing_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExistingUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a container are not
    // applied and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ExistingUserFragmentBinding>inflateInternal(inflater, R.layout.existing_user_fragment, null, false, component);
  }

  public static ExistingUserFragmentBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistingUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the existing_user_fragment
    // layout.
    return (ExistingUserFragmentBinding)bind(component, view, R.layout.existing_user_fragment);
  }
}
