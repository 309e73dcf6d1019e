/*
 * Ties the views of the account-deletion confirmation layout to typed fields, so callers don't
 * have to look them up again. Both inflate overloads end in bind, which finds each required child
 * by ID. It then either builds the binding or throws, naming the first view it could not find. The
 * binding only holds references to views in the tree it was bound to and keeps no other state.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Clase de ViewBinding para el diseño de la confirmación de eliminación de cuenta.
 */
public final class DialogConfirmDropAccountFragmentBinding implements ViewBinding {
  /**
   * Referencia a la vista raíz del diseño.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para confirmar y proceder con la eliminación de la cuenta.
   */
  @NonNull
  public final AppCompatButton btConfirmDrop;

  /**
   * Icono o botón para cancelar la eliminación de la cuenta.
   */
  @NonNull
  public final ImageView cancel;

  /**
   * Texto que muestra la opción para cancelar la eliminación.
   */
  @NonNull
  public final TextView cancelDrop;

  /**
   * Texto que informa sobre las consecuencias de continuar con la eliminación.
   */
  @NonNull
  public final TextView msgForContinueDrop;

  /**
   * Contenedor del título del diálogo (vista title).
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogConfirmDropAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirmDrop, @NonNull ImageView cancel,
      @NonNull TextView cancelDrop, @NonNull TextView msgForContinueDrop,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btConfirmDrop = btConfirmDrop;
    this.cancel = cancel;
    this.cancelDrop = cancelDrop;
    this.msgForContinueDrop = msgForContinueDrop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogConfirmDropAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDropAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters and return the
    // layout's own root rather than parent; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_confirm_drop_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDropAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: each lookup stores its ID in id before
    // searching, so any break leaves id holding the absent view, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.bt_confirm_drop;
      AppCompatButton btConfirmDrop = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmDrop == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_drop;
      TextView cancelDrop = ViewBindings.findChildViewById(rootView, id);
      if (cancelDrop == null) {
        break missingId;
      }

      id = R.id.msg_for_continue_drop;
      TextView msgForContinueDrop = ViewBindings.findChildViewById(rootView, id);
      if (msgForContinueDrop == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new DialogConfirmDropAccountFragmentBinding((ConstraintLayout) rootView, btConfirmDrop,
          cancel, cancelDrop, msgForContinueDrop, title);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
