/*
 * Exposes the views of fragment_recover_pass and the bindable appId to the screen that uses them.
 * Static inflate and bind overloads build or find the binding, and those without a component
 * argument use DataBindingUtil's default component. The concrete subclass supplies setAppId and
 * turns a stored appId into button colouring.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the fragment_recover_pass layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentRecoverPassBinding extends ViewDataBinding {
  @NonNull
  public final Button bRecoverPass;

  @NonNull
  public final EditText etEmailRecoverPass;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final TextView txtValidEmail;

  /**
   * Null until setAppId is called, and getAppId returns it as it is.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * The views arrive already found by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentRecoverPassBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bRecoverPass, EditText etEmailRecoverPass, RelativeLayout pb, TextView txtValidEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRecoverPass = bRecoverPass;
    this.etEmailRecoverPass = etEmailRecoverPass;
    this.pb = pb;
    this.txtValidEmail = txtValidEmail;
  }

  /**
   * The implementation must store the value and schedule a rebind.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recover_pass under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentRecoverPassBinding>inflateInternal(inflater, R.layout.fragment_recover_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned detached.
    return ViewDataBinding.<FragmentRecoverPassBinding>inflateInternal(inflater, R.layout.fragment_recover_pass, null, false, component);
  }

  public static FragmentRecoverPassBinding bind(@NonNull View view) {
    // Binds a view that was inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated fragment_recover_pass view and casts
    // it to this type.
    return (FragmentRecoverPassBinding)bind(component, view, R.layout.fragment_recover_pass);
  }
}
