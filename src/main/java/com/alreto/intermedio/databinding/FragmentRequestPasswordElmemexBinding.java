/*
 * Wraps the fragment_request_password_elmemex layout in an object that holds its root
 * ConstraintLayout and thirteen required child views as final fields. Both inflate overloads end
 * in bind, and a caller that already has the view tree can call bind directly. bind resolves each
 * child by id and calls the private constructor only once all thirteen have been found. The
 * instance keeps no other state, so it is only as current as the view tree it was built from.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alreto.intermedio.R;

public final class FragmentRequestPasswordElmemexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView contentTermAndCondition;

  @NonNull
  public final TextInputEditText edtPass;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextInputLayout layoutRequestPass;

  @NonNull
  public final LinearLayoutCompat lyImageEmail;

  @NonNull
  public final ProgressBar pbSaving;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txvForgetPass;

  /**
   * Private so that every instance comes out of bind, which passes it only non-null views.
   */
  private FragmentRequestPasswordElmemexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bSave, @NonNull CheckBox checkBox, @NonNull CardView contentTermAndCondition,
      @NonNull TextInputEditText edtPass, @NonNull ImageView ivMail, @NonNull ImageView ivUser,
      @NonNull TextInputLayout layoutRequestPass, @NonNull LinearLayoutCompat lyImageEmail,
      @NonNull ProgressBar pbSaving, @NonNull TextView tvEmail, @NonNull TextView tvMsg,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView txvForgetPass) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.checkBox = checkBox;
    this.contentTermAndCondition = contentTermAndCondition;
    this.edtPass = edtPass;
    this.ivMail = ivMail;
    this.ivUser = ivUser;
    this.layoutRequestPass = layoutRequestPass;
    this.lyImageEmail = lyImageEmail;
    this.pbSaving = pbSaving;
    this.tvEmail = tvEmail;
    this.tvMsg = tvMsg;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txvForgetPass = txvForgetPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPasswordElmemexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to take layout
    // parameters from and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPasswordElmemexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true. That way the parent only
    // supplies layout parameters, and the method returns the layout's own root rather than the
    // parent, which is what LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_request_password_elmemex, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so parent
      // may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPasswordElmemexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the error
    // code, with id still holding the id that failed. Lookups run in this fixed order, so only the
    // first missing view is reported: if both checkBox and tvMsg are absent, the message names
    // checkBox.
    missingId: {
      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_term_and_condition;
      CardView contentTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (contentTermAndCondition == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      TextInputEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.ivMail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_request_pass;
      TextInputLayout layoutRequestPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestPass == null) {
        break missingId;
      }

      id = R.id.ly_image_email;
      LinearLayoutCompat lyImageEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyImageEmail == null) {
        break missingId;
      }

      id = R.id.pbSaving;
      ProgressBar pbSaving = ViewBindings.findChildViewById(rootView, id);
      if (pbSaving == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txv_forget_pass;
      TextView txvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (txvForgetPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentRequestPasswordElmemexBinding((ConstraintLayout) rootView, bSave, checkBox,
          contentTermAndCondition, edtPass, ivMail, ivUser, layoutRequestPass, lyImageEmail,
          pbSaving, tvEmail, tvMsg, tvTermsAndConditions, txvForgetPass);
    }
    // Reached only by a break, so id is the id that was not found; getResourceName turns it into
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
