/*
 * Typed access to the dialog_failed layout: its action button, close icon, title and second text,
 * plus the appId layout variable. The inflate and bind overloads all pass R.layout.dialog_failed
 * to the ViewDataBinding helpers, and those without a component argument use DataBindingUtil's
 * default. getAppId reads mAppId, and setAppId is abstract.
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
 * Binding of the dialog_failed layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The close icon, a separate view from the button.
   */
  @NonNull
  public final AppCompatImageView imCloseDialog;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView13;

  /**
   * Null until setAppId runs; the layout can theme the dialog by company id.
   */
  @Bindable
  protected Integer mAppId;

  protected DialogFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatImageView imCloseDialog, TextView textTitle, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imCloseDialog = imCloseDialog;
    this.textTitle = textTitle;
    this.textView13 = textView13;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogFailedBinding>inflateInternal(inflater, R.layout.dialog_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, which suits a dialog whose window later hosts the root view.
    return ViewDataBinding.<DialogFailedBinding>inflateInternal(inflater, R.layout.dialog_failed, null, false, component);
  }

  public static DialogFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_failed layout for this cast to hold.
    return (DialogFailedBinding)bind(component, view, R.layout.dialog_failed);
  }
}
