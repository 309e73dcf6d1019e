/*
 * A view binding for the dialog_message_result_drop_account_fragment_cs layout. inflate builds the
 * tree and passes its top view to bind. bind finds an image cancel view and two text views by id
 * and stores them with the root in final public fields. If any of the three is absent, bind throws
 * instead of returning a partly filled binding. getRoot returns the ConstraintLayout that the
 * dialog displays.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.featuredeleteaccountsfinx.R;

public final class DialogMessageResultDropAccountFragmentCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView msgCallHolaCenter;

  @NonNull
  public final TextView msgResultOperationDrop;

  private DialogMessageResultDropAccountFragmentCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView msgCallHolaCenter,
      @NonNull TextView msgResultOperationDrop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.msgCallHolaCenter = msgCallHolaCenter;
    this.msgResultOperationDrop = msgResultOperationDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageResultDropAccountFragmentCsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageResultDropAccountFragmentCsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_message_result_drop_account_fragment_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageResultDropAccountFragmentCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cancel id is also bound in the confirm-drop layout as a TextView. Here the found view
      // is assigned to an ImageView, so in this layout it must be an ImageView, or a
      // ClassCastException is thrown.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.msg_call_hola_center;
      TextView msgCallHolaCenter = ViewBindings.findChildViewById(rootView, id);
      if (msgCallHolaCenter == null) {
        break missingId;
      }

      // This id is checked last, so it is only reported when both cancel and msg_call_hola_center
      // were found.
      id = R.id.msg_result_operation_drop;
      TextView msgResultOperationDrop = ViewBindings.findChildViewById(rootView, id);
      if (msgResultOperationDrop == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other top element throws ClassCastException.
      return new DialogMessageResultDropAccountFragmentCsBinding((ConstraintLayout) rootView, cancel,
          msgCallHolaCenter, msgResultOperationDrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
