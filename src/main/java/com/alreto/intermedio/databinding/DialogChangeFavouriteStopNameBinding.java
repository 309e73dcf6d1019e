package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * DialogChangeFavouriteStopNameBinding - Clase de ViewBinding para el layout del dialog que permite cambiar el nombre de una parada favorita.
 * Contiene referencias a los principales componentes visuales del diálogo: botón de aceptar, campo de texto para el nombre, y título.
 */
public final class DialogChangeFavouriteStopNameBinding implements ViewBinding {
  /**
   * Contenedor raíz del layout, ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para confirmar el cambio de nombre (vista bAccept).
   */
  @NonNull
  public final Button bAccept;

  /**
   * ConstraintLayout utilizado como contenedor del diálogo (vista clRemoveSTopFromFavsDialog).
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * Campo de texto para introducir el nuevo nombre de la parada favorita (vista etFavouriteStopName).
   */
  @NonNull
  public final EditText etFavouriteStopName;

  /**
   * Título del diálogo (vista tvFavouriteName).
   */
  @NonNull
  public final TextView tvFavouriteName;

  /**
   * Private so that instances come only from bind, after every required view has been found; no
   * field can hold null.
   */
  private DialogChangeFavouriteStopNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull EditText etFavouriteStopName, @NonNull TextView tvFavouriteName) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.etFavouriteStopName = etFavouriteStopName;
    this.tvFavouriteName = tvFavouriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeFavouriteStopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFavouriteStopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params for the root. With true, the inflater
    // would return parent instead of the layout's root, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.dialog_change_favourite_stop_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFavouriteStopNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // missing view, in the order bAccept, etFavouriteStopName, tvFavouriteName.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      // This field is the root itself, not a child. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException, but only after bAccept has been found.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.etFavouriteStopName;
      EditText etFavouriteStopName = ViewBindings.findChildViewById(rootView, id);
      if (etFavouriteStopName == null) {
        break missingId;
      }

      id = R.id.tvFavouriteName;
      TextView tvFavouriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteName == null) {
        break missingId;
      }

      return new DialogChangeFavouriteStopNameBinding((ConstraintLayout) rootView, bAccept,
          clRemoveSTopFromFavsDialog, etFavouriteStopName, tvFavouriteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
