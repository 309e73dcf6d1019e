/*
 * Declares the binding type for dialog_failed_instructions: public final fields for the button,
 * close icon and two text views, a @Bindable nullable app id, and static inflate and bind
 * factories tied to R.layout.dialog_failed_instructions. The concrete setAppId comes from the
 * subclass, which stores the id, marks it dirty and requests a rebind.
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
 * Binding of the dialog_failed_instructions layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class DialogFailedInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imCloseDialog;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtErrorTittle;

  /**
   * The subclass writes it in setAppId and reads it in executeBindings; getAppId returns it
   * unchanged, null if never set.
   */
  @Bindable
  protected Integer mAppId;

  protected DialogFailedInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatImageView imCloseDialog, TextView textView13, TextView txtErrorTittle) {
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
  public static DialogFailedInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default data binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFailedInstructionsBinding>inflateInternal(inflater, R.layout.dialog_failed_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailedInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<DialogFailedInstructionsBinding>inflateInternal(inflater, R.layout.dialog_failed_instructions, null, false, component);
  }

  public static DialogFailedInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the view and this layout id; the cast assumes
    // the two match.
    return (DialogFailedInstructionsBinding)bind(component, view, R.layout.dialog_failed_instructions);
  }
}
