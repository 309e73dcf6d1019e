/*
 * Binds the password dialog's layout: inflate creates the view tree and bind collects five
 * required children, the confirm button, the views with ids cancel and cancel_action, the password
 * field and its TextInputLayout, into final fields. bind casts the root to ConstraintLayout, so a
 * root of another type throws ClassCastException. If any of the five ids is absent, bind throws a
 * NullPointerException naming that resource instead of returning a binding with a null field.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of dialog_pasword_request_fragment: the password asked before the account is deleted. */
public final class DialogPaswordRequestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinueConfirm;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextInputEditText edtPass;

  @NonNull
  public final TextInputLayout layoutRequestPass;

  private DialogPaswordRequestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinueConfirm, @NonNull ImageView cancel,
      @NonNull TextView cancelAction, @NonNull TextInputEditText edtPass,
      @NonNull TextInputLayout layoutRequestPass) {
    this.rootView = rootView;
    this.btContinueConfirm = btContinueConfirm;
    this.cancel = cancel;
    this.cancelAction = cancelAction;
    this.edtPass = edtPass;
    this.layoutRequestPass = layoutRequestPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaswordRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root then has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaswordRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind expects; when
    // attachToParent is set the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pasword_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaswordRequestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit: the first failed lookup breaks out with id still
    // holding that lookup's resource id, which is turned into a readable name for the error
    // message.
    missingId: {
      id = R.id.bt_continue_confirm;
      AppCompatButton btContinueConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btContinueConfirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      TextInputEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.layout_request_pass;
      TextInputLayout layoutRequestPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestPass == null) {
        break missingId;
      }

      return new DialogPaswordRequestFragmentBinding((ConstraintLayout) rootView, btContinueConfirm,
          cancel, cancelAction, edtPass, layoutRequestPass);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
