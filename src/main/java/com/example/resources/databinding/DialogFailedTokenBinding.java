/*
 * Gives typed access to the views of the dialog_failed_token layout, plus one bindable Integer app
 * id, on top of the data binding base class. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding to build the concrete subclass and give it the views.
 * Callers then read the public view fields and call setAppId, implemented by the subclass.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.resources.R;

/**
 * Name: DialogFailedTokenBinding.java.
 *
 */
public abstract class DialogFailedTokenBinding extends ViewDataBinding {


  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final AppCompatImageView imCloseDialog;

  @NonNull
  public final AppCompatImageView imgageOvalerror;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final TextView txtError;

  /**
   * Bindable app id storage. It is null until setAppId assigns it, so getAppId may return null.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * Assigns the already located views to the public fields. _localFieldCount goes to the base
   * class as its count of observed fields.
   */
  protected DialogFailedTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, AppCompatImageView imCloseDialog, AppCompatImageView imgageOvalerror,
      TextView textView14, TextView titleError, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imCloseDialog = imCloseDialog;
    this.imgageOvalerror = imgageOvalerror;
    this.textView14 = textView14;
    this.titleError = titleError;
    this.txtError = txtError;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogFailedTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFailedTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_failed_token and returns its binding; the view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogFailedTokenBinding>inflateInternal(inflater, R.layout.dialog_failed_token, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailedTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFailedTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root element's layout params are dropped.
    return ViewDataBinding.<DialogFailedTokenBinding>inflateInternal(inflater, R.layout.dialog_failed_token, null, false, component);
  }

  public static DialogFailedTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dialog_failed_token instead of creating a new one.
    return (DialogFailedTokenBinding)bind(component, view, R.layout.dialog_failed_token);
  }
}
