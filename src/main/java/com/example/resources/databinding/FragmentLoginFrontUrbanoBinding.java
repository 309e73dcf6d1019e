/*
 * Exposes three buttons, a banner ImageView and pb from fragment_login_front_urbano. It also
 * declares a bindable nullable Integer appId, whose setter the subclass implements so that both
 * the login and signup buttons can be bound again from it. Static factories inflate the layout or
 * wrap an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that pass the layout
 * id to ViewDataBinding.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the fragment_login_front_urbano layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentLoginFrontUrbanoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLoginScreen;

  @NonNull
  public final Button buttonSignupScreen;

  @NonNull
  public final ImageView imageBannerLogin;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final RelativeLayout pb;

  /**
   * Both button bindings in the subclass read this field. getAppId returns the raw value, which
   * may be null.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * The argument order must match the casts in FragmentLoginFrontUrbanoBindingImpl: login, signup,
   * banner, invite, pb.
   */
  protected FragmentLoginFrontUrbanoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonLoginScreen, Button buttonSignupScreen, ImageView imageBannerLogin, Button inviteButton, RelativeLayout pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginScreen = buttonLoginScreen;
    this.buttonSignupScreen = buttonSignupScreen;
    this.imageBannerLogin = imageBannerLogin;
    this.inviteButton = inviteButton;
    this.pb = pb;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentLoginFrontUrbanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFrontUrbanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginFrontUrbanoBinding>inflateInternal(inflater, R.layout.fragment_login_front_urbano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFrontUrbanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFrontUrbanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<FragmentLoginFrontUrbanoBinding>inflateInternal(inflater, R.layout.fragment_login_front_urbano, null, false, component);
  }

  public static FragmentLoginFrontUrbanoBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFrontUrbanoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_login_front_urbano.
    return (FragmentLoginFrontUrbanoBinding)bind(component, view, R.layout.fragment_login_front_urbano);
  }
}
