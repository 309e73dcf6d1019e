/*
 * Binds the sign-up screen's layout to typed references. One of the inflate methods builds the
 * view tree from the fragment_sign_up layout and passes its root to bind, which finds every
 * required child by id and hands them to the private constructor. The result holds one public
 * final field per view, plus the root returned by getRoot, so callers read fields instead of
 * searching the tree each time. If any required view is absent, bind throws rather than returning
 * a partly filled object, so every field of a returned instance is non-null.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate methods end by
 * calling bind.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top of the view tree passed to bind; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSignUp;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final LinearLayout clCardInfoSignUp;

  /**
   * Same object as rootView, set from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final CardView cvCardInfoSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPais;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final ImageButton ibShowConfirmPass;

  @NonNull
  public final ImageButton ibShowPass;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Spinner spPhonePrefixes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfoSignUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassConfirm;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentSignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button bSignUp,
      @NonNull CheckBox cbTerms, @NonNull LinearLayout clCardInfoSignUp,
      @NonNull RelativeLayout clRoot, @NonNull ConstraintLayout clTerms,
      @NonNull LinearLayout constraintLayout2, @NonNull CardView cvCardInfoSignUp,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPais,
      @NonNull EditText etPass, @NonNull EditText etPassConfirm, @NonNull EditText etPhone,
      @NonNull EditText etSurname, @NonNull ImageButton ibShowConfirmPass,
      @NonNull ImageButton ibShowPass, @NonNull ProgressBar pbLoading,
      @NonNull Spinner spPhonePrefixes, @NonNull TextView tvEmail, @NonNull TextView tvInfoSignUp,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvPassConfirm,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSignUp, @NonNull TextView tvSurname,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.bSignUp = bSignUp;
    this.cbTerms = cbTerms;
    this.clCardInfoSignUp = clCardInfoSignUp;
    this.clRoot = clRoot;
    this.clTerms = clTerms;
    this.constraintLayout2 = constraintLayout2;
    this.cvCardInfoSignUp = cvCardInfoSignUp;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPais = etPais;
    this.etPass = etPass;
    this.etPassConfirm = etPassConfirm;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.ibShowConfirmPass = ibShowConfirmPass;
    this.ibShowPass = ibShowPass;
    this.pbLoading = pbLoading;
    this.spPhonePrefixes = spPhonePrefixes;
    this.tvEmail = tvEmail;
    this.tvInfoSignUp = tvInfoSignUp;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvPassConfirm = tvPassConfirm;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSignUp = tvSignUp;
    this.tvSurname = tvSurname;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Returns the layout's root, the view an inflate call created or bind received; clRoot holds the
   * same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree stays detached and its root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root during inflation. If
   * attachToParent is true, parent must be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent; bind needs that root to find the children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attachment is done here, after inflation, so the returned binding still wraps the layout
    // root while the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. The root
   * must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in a fixed order and id is reassigned before each lookup, so when the block
    // breaks, id names the first missing view. For example, if both etEmail and etName are absent,
    // the error reports etEmail because it is checked first.
    missingId: {
      id = R.id.bSignUp;
      Button bSignUp = ViewBindings.findChildViewById(rootView, id);
      if (bSignUp == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.clCardInfoSignUp;
      LinearLayout clCardInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfoSignUp == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so this step cannot fail on a
      // missing id, only on the cast if the root is some other kind of view.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.clTerms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvCardInfoSignUp;
      CardView cvCardInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInfoSignUp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassConfirm;
      EditText etPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPassConfirm == null) {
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

      id = R.id.ibShowConfirmPass;
      ImageButton ibShowConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (ibShowConfirmPass == null) {
        break missingId;
      }

      id = R.id.ibShowPass;
      ImageButton ibShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ibShowPass == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.spPhonePrefixes;
      Spinner spPhonePrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spPhonePrefixes == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInfoSignUp;
      TextView tvInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSignUp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassConfirm;
      TextView tvPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPassConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field.
      return new FragmentSignUpBinding((RelativeLayout) rootView, bSignUp, cbTerms,
          clCardInfoSignUp, clRoot, clTerms, constraintLayout2, cvCardInfoSignUp, etEmail, etName,
          etPais, etPass, etPassConfirm, etPhone, etSurname, ibShowConfirmPass, ibShowPass,
          pbLoading, spPhonePrefixes, tvEmail, tvInfoSignUp, tvName, tvPass, tvPassConfirm,
          tvPhoneNumber, tvSignUp, tvSurname, tvTermsAndConditions);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, so for bSignUp
    // the message ends in id/bSignUp and names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so no caller receives a
    // binding with an absent view; a layout lacking a required id fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
