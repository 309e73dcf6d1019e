/*
 * Exposes the views of fragment_login: two EditTexts, a login button, a TextView and pb. It also
 * declares a bindable nullable Integer appId whose setter the subclass supplies. Static factories
 * inflate the layout or wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that pass the layout
 * id to ViewDataBinding.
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
 * Binding of the fragment_login layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmployeeNnumber;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final TextView txtValidEmail;

  /**
   * Null until set. getAppId returns it unchanged, while FragmentLoginBindingImpl unboxes null to
   * 0 when binding.
   */
  @Bindable
  protected Integer mAppId;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etEmail, EditText etEmployeeNnumber, RelativeLayout pb, TextView txtValidEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etEmployeeNnumber = etEmployeeNnumber;
    this.pb = pb;
    this.txtValidEmail = txtValidEmail;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind as well as
   * storing mAppId.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is built.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as one inflated by a fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
