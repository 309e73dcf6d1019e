/*
 * Declares the binding type for dialog_success_register: the continue button and one text view as
 * final fields, a @Bindable nullable app id, and static factories that inflate the layout or bind
 * to a view from it. Calls without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that name
 * R.layout.dialog_success_register. setAppId is left abstract.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the dialog_success_register layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogSuccessRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinueAccount;

  @NonNull
  public final TextView textView12;

  /**
   * Stays null until a subclass's setAppId stores a value; getAppId returns it unchanged.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogSuccessRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonContinueAccount, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueAccount = buttonContinueAccount;
    this.textView12 = textView12;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog becomes a child of root; the result is typed as this
    // abstract class.
    return ViewDataBinding.<DialogSuccessRegisterBinding>inflateInternal(inflater, R.layout.dialog_success_register, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessRegisterBinding>inflateInternal(inflater, R.layout.dialog_success_register, null, false, component);
  }

  public static DialogSuccessRegisterBinding bind(@NonNull View view) {
    // The view has to come from a dialog_success_register layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuccessRegisterBinding)bind(component, view, R.layout.dialog_success_register);
  }
}
