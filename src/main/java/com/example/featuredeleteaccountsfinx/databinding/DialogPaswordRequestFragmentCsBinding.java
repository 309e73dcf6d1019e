/*
 * A view binding for the dialog_pasword_request_fragment_cs layout. inflate builds the tree and
 * passes its top view to bind. bind looks up fourteen children: a continue button, a cancel text,
 * an inner ConstraintLayout, two text-input fields with their two input layouts, a close image
 * button, three image views, a progress bar and two text views. It stores them with the root in
 * final public fields. bind throws on the first absent id, so an existing binding never holds a
 * null field. getRoot returns the ConstraintLayout that the dialog displays.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.featuredeleteaccountsfinx.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPaswordRequestFragmentCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinueConfirm;

  @NonNull
  public final TextView cancelAction;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children; it is a
   * separate view from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutInput;

  /**
   * Both edtPass and edtPassTxt are TextInputEditText views with their own ids, so code that reads
   * the input must pick the field it means.
   */
  @NonNull
  public final TextInputEditText edtPass;

  @NonNull
  public final TextInputEditText edtPassTxt;

  @NonNull
  public final AppCompatImageView imCloseDialog;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgClose2;

  /**
   * layoutRequestPass and layoutRequestPass2 are two distinct TextInputLayout views looked up by
   * separate ids.
   */
  @NonNull
  public final TextInputLayout layoutRequestPass;

  @NonNull
  public final TextInputLayout layoutRequestPass2;

  @NonNull
  public final ImageView passwordToggle;

  /**
   * The progress id is shared with the confirm-drop layout, but each binding searches only under
   * its own root, so the two never refer to the same view.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txt1Step1;

  @NonNull
  public final TextView txt2Step1;

  private DialogPaswordRequestFragmentCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinueConfirm, @NonNull TextView cancelAction,
      @NonNull ConstraintLayout constraintLayoutInput, @NonNull TextInputEditText edtPass,
      @NonNull TextInputEditText edtPassTxt, @NonNull AppCompatImageView imCloseDialog,
      @NonNull ImageView imgCheck, @NonNull ImageView imgClose2,
      @NonNull TextInputLayout layoutRequestPass, @NonNull TextInputLayout layoutRequestPass2,
      @NonNull ImageView passwordToggle, @NonNull ProgressBar progress, @NonNull TextView txt1Step1,
      @NonNull TextView txt2Step1) {
    this.rootView = rootView;
    this.btContinueConfirm = btContinueConfirm;
    this.cancelAction = cancelAction;
    this.constraintLayoutInput = constraintLayoutInput;
    this.edtPass = edtPass;
    this.edtPassTxt = edtPassTxt;
    this.imCloseDialog = imCloseDialog;
    this.imgCheck = imgCheck;
    this.imgClose2 = imgClose2;
    this.layoutRequestPass = layoutRequestPass;
    this.layoutRequestPass2 = layoutRequestPass2;
    this.passwordToggle = passwordToggle;
    this.progress = progress;
    this.txt1Step1 = txt1Step1;
    this.txt2Step1 = txt2Step1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaswordRequestFragmentCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaswordRequestFragmentCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view, which bind requires; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pasword_request_fragment_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaswordRequestFragmentCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // All fourteen lookups run in field order, and the first absent one ends the block. For
    // example, if edt_pass and progress are both absent, the message names edt_pass, and progress
    // is never checked.
    missingId: {
      id = R.id.bt_continue_confirm;
      AppCompatButton btContinueConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btContinueConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      // This id is looked up beneath rootView, so it must belong to a child; the root's own id
      // would not satisfy this check.
      id = R.id.constraintLayoutInput;
      ConstraintLayout constraintLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInput == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      TextInputEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_pass_txt;
      TextInputEditText edtPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtPassTxt == null) {
        break missingId;
      }

      id = R.id.im_close_dialog;
      AppCompatImageView imCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imCloseDialog == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_close_2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.layout_request_pass;
      TextInputLayout layoutRequestPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestPass == null) {
        break missingId;
      }

      id = R.id.layout_request_pass2;
      TextInputLayout layoutRequestPass2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestPass2 == null) {
        break missingId;
      }

      id = R.id.passwordToggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      // Reusing the id name progress is harmless here, because each layout assigns it within its
      // own tree.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_1_step1;
      TextView txt1Step1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1Step1 == null) {
        break missingId;
      }

      // This is the last check, so txt_2_step1 is reported only when the other thirteen views were
      // all found.
      id = R.id.txt_2_step1;
      TextView txt2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (txt2Step1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new DialogPaswordRequestFragmentCsBinding((ConstraintLayout) rootView,
          btContinueConfirm, cancelAction, constraintLayoutInput, edtPass, edtPassTxt, imCloseDialog,
          imgCheck, imgClose2, layoutRequestPass, layoutRequestPass2, passwordToggle, progress,
          txt1Step1, txt2Step1);
    }
    // getResourceName turns the failing integer id into a name of the form package:id/img_close_2,
    // so the message names the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
