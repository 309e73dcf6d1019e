/*
 * Gives typed access to the seven views of the dialog_success_login layout, plus one bindable
 * Integer app id, built on the data binding base class. Instances come only from the static
 * inflate and bind methods. These go through ViewDataBinding, which creates the concrete subclass
 * and passes it the views. Callers use the public view fields and the abstract setAppId. Overloads
 * that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.resources.R;

/**
 * Name: DialogSuccessLoginBinding.java.
 *
 */
public abstract class DialogSuccessLoginBinding extends ViewDataBinding {


  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button buttonContinueAccount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView12;

  /**
   * Bindable app id value; it is null until the subclass's setAppId stores one, so getAppId may
   * return null.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * Keeps the seven view references exactly as given; locating them is left to the caller.
   * _localFieldCount is handed to the base class as its count of observable fields.
   */
  protected DialogSuccessLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, Button buttonContinueAccount, ImageView imageView,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.buttonContinueAccount = buttonContinueAccount;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView12 = textView12;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogSuccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_success_login and returns its binding; root gains the view only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogSuccessLoginBinding>inflateInternal(inflater, R.layout.dialog_success_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params on the layout's root element are
    // not applied.
    return ViewDataBinding.<DialogSuccessLoginBinding>inflateInternal(inflater, R.layout.dialog_success_login, null, false, component);
  }

  public static DialogSuccessLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_success_login instead of inflating again.
    return (DialogSuccessLoginBinding)bind(component, view, R.layout.dialog_success_login);
  }
}
