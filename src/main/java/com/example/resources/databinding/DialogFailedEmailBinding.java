/*
 * Declares the binding type for dialog_failed_email: the button and close icon as final fields,
 * the @Bindable app id, and static factories that inflate or bind that layout. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dialog_failed_email, and setAppId is
 * left abstract for the subclass.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the dialog_failed_email layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogFailedEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imCloseDialog;

  /**
   * The subclass writes it in setAppId and reads it in executeBindings; it stays null until set.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views come from the subclass,
   * already found in the inflated layout.
   */
  protected DialogFailedEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatImageView imCloseDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imCloseDialog = imCloseDialog;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogFailedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; only the default data binding
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFailedEmailBinding>inflateInternal(inflater, R.layout.dialog_failed_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and is not added to any ViewGroup.
    return ViewDataBinding.<DialogFailedEmailBinding>inflateInternal(inflater, R.layout.dialog_failed_email, null, false, component);
  }

  public static DialogFailedEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (DialogFailedEmailBinding)bind(component, view, R.layout.dialog_failed_email);
  }
}
