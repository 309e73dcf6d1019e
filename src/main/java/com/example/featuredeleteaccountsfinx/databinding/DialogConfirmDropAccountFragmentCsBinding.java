/*
 * A view binding for the dialog_confirm_drop_account_fragment_cs layout. inflate builds the view
 * tree and hands its top view to bind. bind looks up a confirm button, a text cancel view, an
 * image cancel view, a progress bar and a text view by id, and stores them with the root in final
 * public fields. getRoot returns the ConstraintLayout that the dialog shows. If any of the five
 * children is absent, no binding is created and bind throws instead, so holders of a binding can
 * use every field without null checks.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogConfirmDropAccountFragmentCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirmDrop;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView cancelDrop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txt2Step1;

  private DialogConfirmDropAccountFragmentCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirmDrop, @NonNull TextView cancel,
      @NonNull AppCompatImageView cancelDrop, @NonNull ProgressBar progress,
      @NonNull TextView txt2Step1) {
    this.rootView = rootView;
    this.btConfirmDrop = btConfirmDrop;
    this.cancel = cancel;
    this.cancelDrop = cancelDrop;
    this.progress = progress;
    this.txt2Step1 = txt2Step1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDropAccountFragmentCsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, which suits dialogs that attach their
    // own content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDropAccountFragmentCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's top view for bind; attaching
    // is done separately, and it requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_confirm_drop_account_fragment_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDropAccountFragmentCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The checks run in field order, so the first absent id wins. For example, if cancelDrop and
    // progress are both absent, the exception names cancelDrop.
    missingId: {
      id = R.id.btConfirmDrop;
      AppCompatButton btConfirmDrop = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmDrop == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelDrop;
      AppCompatImageView cancelDrop = ViewBindings.findChildViewById(rootView, id);
      if (cancelDrop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_2_step1;
      TextView txt2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (txt2Step1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogConfirmDropAccountFragmentCsBinding((ConstraintLayout) rootView,
          btConfirmDrop, cancel, cancelDrop, progress, txt2Step1);
    }
    // The id variable still holds the value that failed, so its resource name identifies exactly
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
