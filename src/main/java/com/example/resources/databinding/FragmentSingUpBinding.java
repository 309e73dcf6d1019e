/*
 * Holds typed references to the views of the fragment_sing_up layout and one bindable Integer,
 * appId, and offers static ways to inflate or bind that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sing_up.
 * FragmentSingUpBindingImpl fills every view field through the protected constructor and
 * implements setAppId, which writes the mAppId field that getAppId reads.
 */
package com.example.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.resources.R;

/**
 * Abstract, so callers use only the view fields and the appId accessors. The static methods return
 * the instance the data binding library builds for R.layout.fragment_sing_up, cast to this type.
 */
public abstract class FragmentSingUpBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignUp;

  @NonNull
  public final CheckBox cbPromo;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmployeeNnumber;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Space imageView5;

  @NonNull
  public final LinearLayout layoutEmployee;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvLabelLastname;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvValidLastname;

  @NonNull
  public final TextView tvValidName;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtEmployee;

  @NonNull
  public final TextView txtPromo;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtValidEmail;

  /**
   * Backing field for the bindable appId property. It stays null until setAppId runs, and getAppId
   * returns it as is, null included.
   */
  @Bindable
  protected Integer mAppId;

  /**
   * Stores each view in the final field of the same name. Several parameters share a type (four
   * EditText, eleven TextView), so passing two of them in swapped order still compiles but wires
   * the wrong views. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentSingUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSignUp, CheckBox cbPromo, CheckBox cbTerms, EditText etEmail,
      EditText etEmployeeNnumber, EditText etLastname, EditText etName, Space imageView5,
      LinearLayout layoutEmployee, LinearLayout linearLayout3, LinearLayout linearLayout4,
      View overlay, RelativeLayout pb, TextView textView5, TextView tvLabelLastname,
      TextView tvLabelName, TextView tvValidLastname, TextView tvValidName, TextView txt1,
      TextView txt2, TextView txtEmployee, TextView txtPromo, TextView txtTerms,
      TextView txtValidEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignUp = bSignUp;
    this.cbPromo = cbPromo;
    this.cbTerms = cbTerms;
    this.etEmail = etEmail;
    this.etEmployeeNnumber = etEmployeeNnumber;
    this.etLastname = etLastname;
    this.etName = etName;
    this.imageView5 = imageView5;
    this.layoutEmployee = layoutEmployee;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.overlay = overlay;
    this.pb = pb;
    this.textView5 = textView5;
    this.tvLabelLastname = tvLabelLastname;
    this.tvLabelName = tvLabelName;
    this.tvValidLastname = tvValidLastname;
    this.tvValidName = tvValidName;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtEmployee = txtEmployee;
    this.txtPromo = txtPromo;
    this.txtTerms = txtTerms;
    this.txtValidEmail = txtValidEmail;
  }

  /**
   * Left to the subclass. In FragmentSingUpBindingImpl it also sets a dirty flag and requests a
   * rebind, so the views follow the new value.
   */
  public abstract void setAppId(@Nullable Integer appId);

  @Nullable
  public Integer getAppId() {
    return mAppId;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingUpBinding>inflateInternal(inflater, R.layout.fragment_sing_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingUpBinding>inflateInternal(inflater, R.layout.fragment_sing_up, null, false, component);
  }

  @NonNull
  public static FragmentSingUpBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id and casts the result to this
    // type.
    return (FragmentSingUpBinding)bind(component, view, R.layout.fragment_sing_up);
  }
}
