/*
 * Binds the fragment_profile_data layout, rooted in a ScrollView, to 27 public final fields. The
 * fields cover the layout's text inputs, labels, radio group and buttons, spinner, progress bar,
 * guideline, save button and inner ConstraintLayout. Inflation flows through the inflate overloads
 * into bind. Bind looks up every view by ID and either builds the object through the private
 * constructor or throws for the first ID it cannot find. No partial binding is ever returned, so
 * code holding an instance can use any field without a null check.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentProfileDataBinding implements ViewBinding {
  /**
   * A ScrollView rather than a ConstraintLayout; clProfileData is a separate child, not the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bSave;

  @NonNull
  public final ConstraintLayout clProfileData;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPais;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final EditText etZipCode;

  /**
   * Even this Guideline, which draws nothing, is required: bind throws if the layout lacks it.
   */
  @NonNull
  public final Guideline gl;

  /**
   * Bound from the ID go_to_drop_count; the field is the camel-case form of that ID, while every
   * other field here matches its ID exactly.
   */
  @NonNull
  public final TextView goToDropCount;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioButton rbFemale;

  /**
   * The RadioGroup and each of its three buttons are separate required views, so removing any one
   * button from the layout makes bind fail.
   */
  @NonNull
  public final RadioGroup rbGroupGenre;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOmit;

  @NonNull
  public final Spinner spPhonePrefixes;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFillForm;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvRequieredFields;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvZipCode;

  /**
   * The argument order must match the call at the end of bind, since most parameters share a type
   * and a swap would still compile.
   */
  private FragmentProfileDataBinding(@NonNull ScrollView rootView, @NonNull Button bSave,
      @NonNull ConstraintLayout clProfileData, @NonNull EditText etBirthDate,
      @NonNull EditText etName, @NonNull EditText etPais, @NonNull EditText etPhone,
      @NonNull EditText etSurname, @NonNull EditText etZipCode, @NonNull Guideline gl,
      @NonNull TextView goToDropCount, @NonNull ProgressBar pbLoading,
      @NonNull RadioButton rbFemale, @NonNull RadioGroup rbGroupGenre,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbOmit,
      @NonNull Spinner spPhonePrefixes, @NonNull TextView tvBirthDate,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailValue, @NonNull TextView tvFillForm,
      @NonNull TextView tvGenre, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhonePrefix, @NonNull TextView tvRequieredFields,
      @NonNull TextView tvSurname, @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.clProfileData = clProfileData;
    this.etBirthDate = etBirthDate;
    this.etName = etName;
    this.etPais = etPais;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.etZipCode = etZipCode;
    this.gl = gl;
    this.goToDropCount = goToDropCount;
    this.pbLoading = pbLoading;
    this.rbFemale = rbFemale;
    this.rbGroupGenre = rbGroupGenre;
    this.rbMale = rbMale;
    this.rbOmit = rbOmit;
    this.spPhonePrefixes = spPhonePrefixes;
    this.tvBirthDate = tvBirthDate;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFillForm = tvFillForm;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvRequieredFields = tvRequieredFields;
    this.tvSurname = tvSurname;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent still supplies layout params,
    // and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_profile_data, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A labeled block lets any failed lookup break straight to the throw after it, skipping the
    // constructor call; id always holds the last ID tried.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // missing view gets reported.
      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.clProfileData;
      ConstraintLayout clProfileData = ViewBindings.findChildViewById(rootView, id);
      if (clProfileData == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      EditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPais;
      EditText etPais = ViewBindings.findChildViewById(rootView, id);
      if (etPais == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // The one lookup whose resource ID is in snake case, go_to_drop_count.
      id = R.id.go_to_drop_count;
      TextView goToDropCount = ViewBindings.findChildViewById(rootView, id);
      if (goToDropCount == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbGroupGenre;
      RadioGroup rbGroupGenre = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupGenre == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOmit;
      RadioButton rbOmit = ViewBindings.findChildViewById(rootView, id);
      if (rbOmit == null) {
        break missingId;
      }

      id = R.id.spPhonePrefixes;
      Spinner spPhonePrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spPhonePrefixes == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvFillForm;
      TextView tvFillForm = ViewBindings.findChildViewById(rootView, id);
      if (tvFillForm == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvRequieredFields;
      TextView tvRequieredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvRequieredFields == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // All 27 lookups succeeded. The root is cast to ScrollView, so a layout whose root has
      // another type fails here with ClassCastException.
      return new FragmentProfileDataBinding((ScrollView) rootView, bSave, clProfileData,
          etBirthDate, etName, etPais, etPhone, etSurname, etZipCode, gl, goToDropCount, pbLoading,
          rbFemale, rbGroupGenre, rbMale, rbOmit, spPhonePrefixes, tvBirthDate, tvEmail, tvEmailValue,
          tvFillForm, tvGenre, tvName, tvPhone, tvPhonePrefix, tvRequieredFields, tvSurname,
          tvZipCode);
    }
    // With etName and tvZipCode both missing, etName is checked first, so the message names it.
    // The missing tvZipCode is only reported on a later run, after etName is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
