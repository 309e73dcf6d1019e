/*
 * Exposes the views of fragment_recover_pass_indications (two buttons and a progress container)
 * and a bindable appId. Static inflate and bind overloads create or find the binding for this
 * layout, and those without a component argument fall back to DataBindingUtil's default component.
 * The subclass implements setAppId, which drives the colours of both buttons.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the fragment_recover_pass_indications layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentRecoverPassIndicationsBinding extends ViewDataBinding {
  @NonNull
  public final Button bResendIndications;

  @NonNull
  public final Button bScreenPass;

  @NonNull
  public final RelativeLayout pb;

  /**
   * Null until setAppId is called. getAppId returns the stored value unchanged.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * The subclass passes in views that mapBindings has already located. The local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentRecoverPassIndicationsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bResendIndications, Button bScreenPass, RelativeLayout pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bResendIndications = bResendIndications;
    this.bScreenPass = bScreenPass;
    this.pb = pb;
  }

  /**
   * The implementation must store the value and request a rebind.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentRecoverPassIndicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPassIndicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recover_pass_indications into root if attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<FragmentRecoverPassIndicationsBinding>inflateInternal(inflater, R.layout.fragment_recover_pass_indications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPassIndicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPassIndicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false return a detached view tree.
    return ViewDataBinding.<FragmentRecoverPassIndicationsBinding>inflateInternal(inflater, R.layout.fragment_recover_pass_indications, null, false, component);
  }

  public static FragmentRecoverPassIndicationsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPassIndicationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it.
    return (FragmentRecoverPassIndicationsBinding)bind(component, view, R.layout.fragment_recover_pass_indications);
  }
}
