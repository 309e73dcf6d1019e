/*
 * Exposes the password screen of fragment_login_password: a login button, a password EditText, a
 * toggle ImageButton, two TextViews, a FrameLayout and pb. It also holds includeFragment, a nested
 * ExistingUserFragmentBinding for the existing_user_fragment layout. A bindable nullable Integer
 * appId is declared with an abstract setter, which leaves dirty tracking to the implementation.
 * Factories inflate the layout or bind an existing view, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the fragment_login_password layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button butonLoginPass;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final FrameLayout existingUserFragment;

  /**
   * Holds a whole ExistingUserFragmentBinding rather than a view, so the nested close image is
   * reached as includeFragment.closeFragment.
   */
  @NonNull
  public final ExistingUserFragmentBinding includeFragment;

  @NonNull
  public final TextView lostPass;

  @NonNull
  public final ImageButton passwordToggle;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final TextView textIndicator;

  /**
   * Null until the subclass setter stores a value; getAppId returns it unchanged.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * Eight views follow _localFieldCount in a fixed order. The implementation must pass them in
   * this order, because the two TextViews lostPass and textIndicator share a type and a swap would
   * still type-check.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butonLoginPass, EditText etLoginPassword, FrameLayout existingUserFragment, ExistingUserFragmentBinding includeFragment, TextView lostPass, ImageButton passwordToggle, RelativeLayout pb, TextView textIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonLoginPass = butonLoginPass;
    this.etLoginPassword = etLoginPassword;
    this.existingUserFragment = existingUserFragment;
    this.includeFragment = includeFragment;
    this.lostPass = lostPass;
    this.passwordToggle = passwordToggle;
    this.pb = pb;
    this.textIndicator = textIndicator;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the root view in a container.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_password.
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
