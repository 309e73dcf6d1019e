/*
 * Exposes the views of fragment_register_password: the create-password button, the email label,
 * the password field and its toggle, four indicator images, and six text views. It also holds a
 * bindable appId. Static inflate and bind overloads create or find the binding for this layout,
 * and the overloads without a component use DataBindingUtil's default component. The subclass
 * implements setAppId, which colours the create button.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.resources.R;

/**
 * Binding of the fragment_register_password layout: one final field for each view the screen reads, set once in the
 * constructor.
 */
public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreatePassword;

  @NonNull
  public final TextView emailSet;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageCharacter;

  @NonNull
  public final ImageView imageLowercase;

  @NonNull
  public final ImageView imageNumbers;

  @NonNull
  public final ImageView imageUppercase;

  @NonNull
  public final ImageButton passwordToggle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCharacters1;

  @NonNull
  public final TextView txtCharacters2;

  @NonNull
  public final TextView txtCharacters3;

  @NonNull
  public final TextView txtCharacters4;

  @NonNull
  public final TextView txtValidpass2;

  /**
   * Null until setAppId is called. getAppId returns it unchanged.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * All fourteen views are found by the subclass beforehand, and each is stored as it arrives. The
   * parameter order must match the cast order in the subclass.
   */
  protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCreatePassword, TextView emailSet, EditText etPassword, ImageView imageCharacter, ImageView imageLowercase, ImageView imageNumbers, ImageView imageUppercase, ImageButton passwordToggle, TextView textView3, TextView txtCharacters1, TextView txtCharacters2, TextView txtCharacters3, TextView txtCharacters4, TextView txtValidpass2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreatePassword = buttonCreatePassword;
    this.emailSet = emailSet;
    this.etPassword = etPassword;
    this.imageCharacter = imageCharacter;
    this.imageLowercase = imageLowercase;
    this.imageNumbers = imageNumbers;
    this.imageUppercase = imageUppercase;
    this.passwordToggle = passwordToggle;
    this.textView3 = textView3;
    this.txtCharacters1 = txtCharacters1;
    this.txtCharacters2 = txtCharacters2;
    this.txtCharacters3 = txtCharacters3;
    this.txtCharacters4 = txtCharacters4;
    this.txtValidpass2 = txtValidpass2;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register_password under root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false return the view tree unattached.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated view of this layout and casts it to this
    // type.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
