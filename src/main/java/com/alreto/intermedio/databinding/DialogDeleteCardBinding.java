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

/**
 * Clase de ViewBinding para el layout dialog_delete_card.xml.
 * Esta clase se utiliza para vincular las vistas del diseño y facilitar el acceso seguro a ellas en el código.
 */
public final class DialogDeleteCardBinding implements ViewBinding {
  /**
   * Vista raíz del layout correspondiente (ConstraintLayout en el caso de dialog_delete_card.xml).
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para aceptar la eliminación de la tarjeta (ID: bAccept).
   */
  @NonNull
  public final Button bAccept;

  /**
   * Botón para cancelar la eliminación de la tarjeta (ID: bCancel).
   */
  @NonNull
  public final Button bCancel;

  /**
   * Contenedor principal del diálogo para eliminar la tarjeta; es la propia vista raíz.
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * LinearLayout del diálogo (ID: linearLayout).
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * LinearLayout que contiene la información principal sobre la tarjeta a eliminar (ID: llStopInfo).
   */
  @NonNull
  public final LinearLayout llStopInfo;

  /**
   * TextView que muestra el nombre favorito de la tarjeta (ID: tvFavouriteName).
   */
  @NonNull
  public final TextView tvFavouriteName;

  /**
   * TextView que muestra el nombre principal o identificativo de la tarjeta (ID: tvStopName).
   */
  @NonNull
  public final TextView tvStopName;

  /**
   * Private so that bind is the only caller, with all seven views found.
   */
  private DialogDeleteCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llStopInfo,
      @NonNull TextView tvFavouriteName, @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.linearLayout = linearLayout;
    this.llStopInfo = llStopInfo;
    this.tvFavouriteName = tvFavouriteName;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout's root even when parent is given. parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_delete_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its ID first. When several views are
    // absent, only the first one checked is reported.
    missingId: {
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

      // No lookup is made for this field: it is the root cast to ConstraintLayout. A root of
      // another type throws ClassCastException after bAccept and bCancel have been found.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llStopInfo;
      LinearLayout llStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStopInfo == null) {
        break missingId;
      }

      id = R.id.tvFavouriteName;
      TextView tvFavouriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteName == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      // The root is cast again here. Both this argument and the one for clRemoveSTopFromFavsDialog
      // refer to the same view.
      return new DialogDeleteCardBinding((ConstraintLayout) rootView, bAccept, bCancel,
          clRemoveSTopFromFavsDialog, linearLayout, llStopInfo, tvFavouriteName, tvStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
