/*
 * Declares the binding type for dialog_failed_forgot: four views as final fields, the @Bindable
 * app id with its getter, and static factories that inflate the layout or bind to an existing
 * view. The factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding with R.layout.dialog_failed_forgot. setAppId is
 * left to the subclass.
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
 * Binding of the dialog_failed_forgot layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogFailedForgotBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imCloseDialog;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtErrorTittle;

  /**
   * Null until setAppId runs; the subclass unboxes null as 0 when binding.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * Arguments come in the order button, close icon, then the two text views; the subclass passes
   * its binding slots 1 to 4 in that order.
   */
  protected DialogFailedForgotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatImageView imCloseDialog, TextView textView13, TextView txtErrorTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imCloseDialog = imCloseDialog;
    this.textView13 = textView13;
    this.txtErrorTittle = txtErrorTittle;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogFailedForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true, the inflated dialog
    // becomes a child of root.
    return ViewDataBinding.<DialogFailedForgotBinding>inflateInternal(inflater, R.layout.dialog_failed_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailedForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFailedForgotBinding>inflateInternal(inflater, R.layout.dialog_failed_forgot, null, false, component);
  }

  public static DialogFailedForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to this layout.
    return (DialogFailedForgotBinding)bind(component, view, R.layout.dialog_failed_forgot);
  }
}
