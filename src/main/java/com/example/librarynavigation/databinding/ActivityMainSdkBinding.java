/*
 * Typed access to the activity_main_sdk layout, used by MainActivityFlow to drive its toolbar,
 * progress bar and back button. Instances come only from the inflate and bind overloads, which all
 * pass R.layout.activity_main_sdk to the ViewDataBinding helpers. The overloads without a
 * component argument use DataBindingUtil's default component. The appId layout variable is read
 * through getAppId and written through the abstract setAppId.
 */
package com.example.librarynavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.librarynavigation.R;

/**
 * Binding of the activity_main_sdk layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class ActivityMainSdkBinding extends ViewDataBinding {
  /**
   * MainActivityFlow hides this when the header's total is 0.
   */
  @NonNull
  public final ConstraintLayout constraintProgress;

  /**
   * Its visibility follows the header's visible flag.
   */
  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textProgress;

  /**
   * This is the platform android.widget.Toolbar, not the appcompat one.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setAppId runs; MainActivityFlow sets it to the "appKey" intent extra, which
   * defaults to 0.
   */
  @Bindable
  protected Integer mAppId;

  protected ActivityMainSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintProgress, ConstraintLayout constraintToolbar, ContentLoadingProgressBar contentLoadingProgressBar, ImageButton imageButton, TextView textProgress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintProgress = constraintProgress;
    this.constraintToolbar = constraintToolbar;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.imageButton = imageButton;
    this.textProgress = textProgress;
    this.toolbar = toolbar;
  }

  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static ActivityMainSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app sets one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies the layout
    // params.
    return ViewDataBinding.<ActivityMainSdkBinding>inflateInternal(inflater, R.layout.activity_main_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params take effect only when it is added,
    // for example by setContentView in MainActivityFlow.
    return ViewDataBinding.<ActivityMainSdkBinding>inflateInternal(inflater, R.layout.activity_main_sdk, null, false, component);
  }

  public static ActivityMainSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_main_sdk layout for this cast to hold.
    return (ActivityMainSdkBinding)bind(component, view, R.layout.activity_main_sdk);
  }
}
