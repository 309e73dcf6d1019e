/*
 * Binds R.layout.fragment_change_password, whose root is a RelativeLayout, to seventeen public
 * final view fields. These are five TextViews, three EditTexts, three ImageButtons, and one each
 * of Button, LinearLayout, ConstraintLayout, CardView, ProgressBar and NestedScrollView. inflate
 * creates the tree and passes its root to bind. bind looks up all seventeen ids in order and
 * constructs the binding only when none is null, so callers get either a fully populated object or
 * a NullPointerException naming the first absent id. Nothing here reads or writes the views'
 * contents; the fields only hold references.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_change_password}.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bUpdate;

  @NonNull
  public final LinearLayout clCardInfoSignUp;

  @NonNull
  public final ConstraintLayout clDescription2;

  @NonNull
  public final CardView cvCardInfoSignUp;

  @NonNull
  public final EditText etConfirmedPass;

  @NonNull
  public final EditText etCurrentPass;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageButton ibShowCurrentPass;

  @NonNull
  public final ImageButton ibShowPass;

  @NonNull
  public final ImageButton ivShowConfirmedPass;

  @NonNull
  public final ProgressBar pbRequesting;

  /**
   * Bound from R.id.sv_sign_up. The field name is the camel-case form of that snake-case id,
   * unlike the other ids here, which already match their field names.
   */
  @NonNull
  public final NestedScrollView svSignUp;

  @NonNull
  public final TextView tvConfirmedPass;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoSignUp;

  @NonNull
  public final TextView tvPass;

  /**
   * Only bind calls this, passing seventeen views already checked non-null, in the order declared.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button bUpdate,
      @NonNull LinearLayout clCardInfoSignUp, @NonNull ConstraintLayout clDescription2,
      @NonNull CardView cvCardInfoSignUp, @NonNull EditText etConfirmedPass,
      @NonNull EditText etCurrentPass, @NonNull EditText etPass,
      @NonNull ImageButton ibShowCurrentPass, @NonNull ImageButton ibShowPass,
      @NonNull ImageButton ivShowConfirmedPass, @NonNull ProgressBar pbRequesting,
      @NonNull NestedScrollView svSignUp, @NonNull TextView tvConfirmedPass,
      @NonNull TextView tvCurrentPassword, @NonNull TextView tvDescription,
      @NonNull TextView tvInfoSignUp, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.bUpdate = bUpdate;
    this.clCardInfoSignUp = clCardInfoSignUp;
    this.clDescription2 = clDescription2;
    this.cvCardInfoSignUp = cvCardInfoSignUp;
    this.etConfirmedPass = etConfirmedPass;
    this.etCurrentPass = etCurrentPass;
    this.etPass = etPass;
    this.ibShowCurrentPass = ibShowCurrentPass;
    this.ibShowPass = ibShowPass;
    this.ivShowConfirmedPass = ivShowConfirmedPass;
    this.pbRequesting = pbRequesting;
    this.svSignUp = svSignUp;
    this.tvConfirmedPass = tvConfirmedPass;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvDescription = tvDescription;
    this.tvInfoSignUp = tvInfoSignUp;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so XML layout params on the root
    // are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the RelativeLayout from the layout rather
    // than parent. It is added by hand only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups share one id variable. For example, if etPass and tvPass are both absent,
    // the first six checks pass, id becomes R.id.etPass and the break fires there. tvPass is never
    // checked, so only etPass is named.
    missingId: {
      id = R.id.bUpdate;
      // If a view has this id but another class, the assignment throws a ClassCastException rather
      // than returning null.
      Button bUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bUpdate == null) {
        break missingId;
      }

      id = R.id.clCardInfoSignUp;
      LinearLayout clCardInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfoSignUp == null) {
        break missingId;
      }

      id = R.id.clDescription2;
      ConstraintLayout clDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (clDescription2 == null) {
        break missingId;
      }

      id = R.id.cvCardInfoSignUp;
      CardView cvCardInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInfoSignUp == null) {
        break missingId;
      }

      id = R.id.etConfirmedPass;
      EditText etConfirmedPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPass == null) {
        break missingId;
      }

      id = R.id.etCurrentPass;
      EditText etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.ibShowCurrentPass;
      ImageButton ibShowCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (ibShowCurrentPass == null) {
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

      id = R.id.pbRequesting;
      ProgressBar pbRequesting = ViewBindings.findChildViewById(rootView, id);
      if (pbRequesting == null) {
        break missingId;
      }

      id = R.id.sv_sign_up;
      NestedScrollView svSignUp = ViewBindings.findChildViewById(rootView, id);
      if (svSignUp == null) {
        break missingId;
      }

      id = R.id.tvConfirmedPass;
      TextView tvConfirmedPass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPass == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoSignUp;
      TextView tvInfoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSignUp == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the RelativeLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, bUpdate,
          clCardInfoSignUp, clDescription2, cvCardInfoSignUp, etConfirmedPass, etCurrentPass,
          etPass, ibShowCurrentPass, ibShowPass, ivShowConfirmedPass, pbRequesting, svSignUp,
          tvConfirmedPass, tvCurrentPassword, tvDescription, tvInfoSignUp, tvPass);
    }
    // Converts the numeric id left by the break into a package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
