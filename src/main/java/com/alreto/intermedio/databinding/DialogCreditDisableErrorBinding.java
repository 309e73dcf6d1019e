/*
 * Binds the credit-disabled error layout's button, image and text to fields in one pass. inflate
 * builds the view tree and hands its root to bind. bind checks the three child IDs in order and
 * throws at the first absent one; the root itself also serves as clRemoveSTopFromFavsDialog.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Clase de ViewBinding para el diseño del error de inhabilitación de crédito.
 */
public final class DialogCreditDisableErrorBinding implements ViewBinding {
  /**
   * Referencia a la vista raíz del diseño.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para aceptar el error.
   */
  @NonNull
  public final Button bAccept;

  /**
   * Contenedor principal del diálogo (la propia vista raíz).
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * ImageView usado para mostrar una imagen relacionada con el error.
   */
  @NonNull
  public final ImageView imageView5;

  /**
   * TextView usado para mostrar el mensaje de error.
   */
  @NonNull
  public final TextView textView2;

  /**
   * rootView and clRemoveSTopFromFavsDialog receive the same object from bind, so changes made
   * through either field affect the one root layout.
   */
  private DialogCreditDisableErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull ImageView imageView5, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.imageView5 = imageView5;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditDisableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditDisableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens separately through addView,
    // so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_credit_disable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditDisableErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so breaking out leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      // There is no lookup here: this is the root cast directly, so it cannot take the
      // missing-view path, though a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogCreditDisableErrorBinding((ConstraintLayout) rootView, bAccept,
          clRemoveSTopFromFavsDialog, imageView5, textView2);
    }
    // Reached only through a break; the resource name of the stored ID is added to the message so
    // the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
