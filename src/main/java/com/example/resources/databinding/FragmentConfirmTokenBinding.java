/*
 * Exposes the five views of the fragment_confirm_token layout, among them an SmsConfirmationView.
 * It also declares one bindable nullable Integer, appId, and leaves its setter to the subclass so
 * the subclass can mark itself dirty and rebind. Factories inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated twins that pass the layout id to ViewDataBinding.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Binding of the fragment_confirm_token layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentConfirmTokenBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignUp;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtIndications;

  /**
   * FragmentConfirmTokenBindingImpl.setAppId stores the value here and getAppId reads it back. It
   * stays null until set, and executeBindings turns null into 0.
   */
  @Bindable
  protected Integer mAppId;

  protected FragmentConfirmTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bSignUp, RelativeLayout pb, SmsConfirmationView smsCodeView, TextView txtCode, TextView txtIndications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignUp = bSignUp;
    this.pb = pb;
    this.smsCodeView = smsCodeView;
    this.txtCode = txtCode;
    this.txtIndications = txtIndications;
  }

  /**
   * Implementations must store the value in mAppId, because getAppId reads that field, and must
   * schedule a rebind; FragmentConfirmTokenBindingImpl does both.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentConfirmTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmTokenBinding>inflateInternal(inflater, R.layout.fragment_confirm_token, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so layout params from a container are not applied and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentConfirmTokenBinding>inflateInternal(inflater, R.layout.fragment_confirm_token, null, false, component);
  }

  public static FragmentConfirmTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_confirm_token.
    return (FragmentConfirmTokenBinding)bind(component, view, R.layout.fragment_confirm_token);
  }
}
