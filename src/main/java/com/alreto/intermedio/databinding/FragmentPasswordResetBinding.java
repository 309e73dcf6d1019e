/*
 * Binds the password reset form's root and eleven child views to typed fields: two EditTexts, two
 * ImageButtons, two ProgressBars, a Button, a nested ConstraintLayout and three TextViews. inflate
 * inflates the layout without letting the inflater attach it and passes the root to bind. bind
 * tries each id in a fixed order and returns a complete binding only if every one is found. The
 * first absent id stops the search and is named in a NullPointerException.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bReset;

  @NonNull
  public final ConstraintLayout clResetForm;

  /**
   * etConfirmedPass and etPass are separate fields with separate ids. The binding reads no text
   * from them and enforces nothing about what they contain.
   */
  @NonNull
  public final EditText etConfirmedPass;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageButton ibShowPass;

  /**
   * Declared as ImageButton despite the iv prefix. The field type, not the name, decides the cast
   * in bind, so the view under this id must be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton ivShowConfirmedPass;

  /**
   * pbLoading and pbRequesting are two distinct ProgressBars, and both are required; bind fails if
   * either id is absent.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbRequesting;

  @NonNull
  public final TextView tvConfirmedPass;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPass;

  private FragmentPasswordResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button bReset,
      @NonNull ConstraintLayout clResetForm, @NonNull EditText etConfirmedPass,
      @NonNull EditText etPass, @NonNull ImageButton ibShowPass,
      @NonNull ImageButton ivShowConfirmedPass, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbRequesting, @NonNull TextView tvConfirmedPass,
      @NonNull TextView tvDescription, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.bReset = bReset;
    this.clResetForm = clResetForm;
    this.etConfirmedPass = etConfirmedPass;
    this.etPass = etPass;
    this.ibShowPass = ibShowPass;
    this.ivShowConfirmedPass = ivShowConfirmedPass;
    this.pbLoading = pbLoading;
    this.pbRequesting = pbRequesting;
    this.tvConfirmedPass = tvConfirmedPass;
    this.tvDescription = tvDescription;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first and only then looks up the view, so a break leaves id on the
      // failing view. With eleven steps in this order, a layout missing both etPass and tvPass
      // reports etPass.
      id = R.id.bReset;
      Button bReset = ViewBindings.findChildViewById(rootView, id);
      if (bReset == null) {
        break missingId;
      }

      id = R.id.clResetForm;
      ConstraintLayout clResetForm = ViewBindings.findChildViewById(rootView, id);
      if (clResetForm == null) {
        break missingId;
      }

      id = R.id.etConfirmedPass;
      EditText etConfirmedPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPass == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.ibShowPass;
      ImageButton ibShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ibShowPass == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmedPass;
      ImageButton ivShowConfirmedPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmedPass == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbRequesting;
      ProgressBar pbRequesting = ViewBindings.findChildViewById(rootView, id);
      if (pbRequesting == null) {
        break missingId;
      }

      id = R.id.tvConfirmedPass;
      TextView tvConfirmedPass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPass == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as the two
      // EditTexts and the two ProgressBars, so a swapped pair would compile but bind fields to the
      // wrong views.
      return new FragmentPasswordResetBinding((ConstraintLayout) rootView, bReset, clResetForm,
          etConfirmedPass, etPass, ibShowPass, ivShowConfirmedPass, pbLoading, pbRequesting,
          tvConfirmedPass, tvDescription, tvPass);
    }
    // Reached only through a break. The message gives the resource name of id, for example
    // package:id/clResetForm when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
