/*
 * Binds the add-card confirmation dialog: accept and cancel buttons, a LinearLayout and a message
 * text under a ConstraintLayout root. bind checks the children by id in order and stops at the
 * first missing one with a NullPointerException naming it. Otherwise it passes all of them, plus
 * the root twice, to the private constructor.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class DialogCardAddConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  /**
   * Holds the root view, assigned by a cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvConfirmAddCardMsg;

  private DialogCardAddConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull LinearLayout llButtons, @NonNull TextView tvConfirmAddCardMsg) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.llButtons = llButtons;
    this.tvConfirmAddCardMsg = tvConfirmAddCardMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching happens below and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_card_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardAddConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the message: when several views are missing, the earliest one in this
      // sequence is the one named.
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.bCancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      // id does not change here; if the layout root is not a ConstraintLayout, a
      // ClassCastException is thrown instead.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvConfirmAddCardMsg;
      TextView tvConfirmAddCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddCardMsg == null) {
        break missingId;
      }

      // rootView is passed both as rootView and as clRemoveSTopFromFavsDialog.
      return new DialogCardAddConfirmBinding((ConstraintLayout) rootView, bAccept, bCancel,
          clRemoveSTopFromFavsDialog, llButtons, tvConfirmAddCardMsg);
    }
    // For example, with llButtons missing, bAccept and bCancel pass and the root cast succeeds. id
    // then becomes R.id.llButtons and the message names it, and tvConfirmAddCardMsg is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
