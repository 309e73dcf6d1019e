/*
 * Connects the email error layout's accept button, image and text to typed fields. Callers either
 * use inflate, which creates the layout and passes its root to bind, or call bind directly on an
 * existing view tree. bind checks bAccept, imActivateLocation and tvActivateLocation in that order
 * and throws on the first one missing.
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
 * View Binding para el diseño de error de correo electrónico.
 * Representa un diálogo de error con un botón de aceptar, una imagen y un texto.
 */
public final class DialogEmailErrorBinding implements ViewBinding {
  /**
   * Root view del layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para aceptar el mensaje de error.
   */
  @NonNull
  public final Button bAccept;

  /**
   * ConstraintLayout contenedor del diálogo (la propia vista raíz).
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * Imagen del diálogo (vista imActivateLocation).
   */
  @NonNull
  public final ImageView imActivateLocation;

  /**
   * Texto del diálogo (vista tvActivateLocation).
   */
  @NonNull
  public final TextView tvActivateLocation;

  /**
   * Called only by bind after every lookup has succeeded; the root is passed twice, once as
   * rootView and once as clRemoveSTopFromFavsDialog.
   */
  private DialogEmailErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull ConstraintLayout clRemoveSTopFromFavsDialog, @NonNull ImageView imActivateLocation,
      @NonNull TextView tvActivateLocation) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.imActivateLocation = imActivateLocation;
    this.tvActivateLocation = tvActivateLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, which
   * leaves the root detached.
   */
  @NonNull
  public static DialogEmailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; when attachToParent is true,
    // the next lines add that root to parent.
    View root = inflater.inflate(R.layout.dialog_email_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      // The container field is the root itself, so it needs no search and can never be reported
      // missing.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.imActivateLocation;
      ImageView imActivateLocation = ViewBindings.findChildViewById(rootView, id);
      if (imActivateLocation == null) {
        break missingId;
      }

      id = R.id.tvActivateLocation;
      TextView tvActivateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLocation == null) {
        break missingId;
      }

      return new DialogEmailErrorBinding((ConstraintLayout) rootView, bAccept,
          clRemoveSTopFromFavsDialog, imActivateLocation, tvActivateLocation);
    }
    // Converts the stored numeric ID into its resource name so the NullPointerException identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
