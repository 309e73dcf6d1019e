package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * DialogDeleteStopsFromFavourtitesBinding - Clase de ViewBinding para el layout del diálogo
 * que permite eliminar paradas de la lista de favoritas.
 * Esta clase encapsula las vistas clave del layout dialog_delete_stops_from_favourtites.xml.
 */
public final class DialogDeleteStopsFromFavourtitesBinding implements ViewBinding {
  /**
   * Contenedor raíz del layout del diálogo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón de confirmación para eliminar la parada (acción principal del diálogo).
   * Elemento con ID: bAccept.
   */
  @NonNull
  public final Button bAccept;

  /**
   * Botón para cancelar la acción y cerrar el diálogo.
   * Elemento con ID: bCancel.
   */
  @NonNull
  public final Button bCancel;

  /**
   * Contenedor principal del diálogo.
   * Elemento con ID: clRemoveSTopFromFavsDialog.
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * Icono que muestra visualmente la parada.
   * Elemento con ID: ivStopIcon.
   */
  @NonNull
  public final ImageView ivStopIcon;

  /**
   * Contenedor auxiliar para organizar los botones del diálogo.
   * Elemento con ID: linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Contenedor auxiliar que almacena la información de la parada.
   * Elemento con ID: llStopInfo.
   */
  @NonNull
  public final LinearLayout llStopInfo;

  /**
   * Texto que muestra el nombre favorito de la parada.
   * Elemento con ID: tvFavouriteName.
   */
  @NonNull
  public final TextView tvFavouriteName;

  /**
   * Texto que muestra el nombre oficial de la parada.
   * Elemento con ID: tvStopName.
   */
  @NonNull
  public final TextView tvStopName;

  /**
   * Private so that instances come only from bind, once all eight views have been resolved.
   */
  private DialogDeleteStopsFromFavourtitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull Button bCancel,
      @NonNull ConstraintLayout clRemoveSTopFromFavsDialog, @NonNull ImageView ivStopIcon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llStopInfo,
      @NonNull TextView tvFavouriteName, @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.ivStopIcon = ivStopIcon;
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
  public static DialogDeleteStopsFromFavourtitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteStopsFromFavourtitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout's root. With true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_delete_stops_from_favourtites, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteStopsFromFavourtitesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break the exception message names the first
    // missing view. The order is bAccept, bCancel, ivStopIcon, linearLayout, llStopInfo,
    // tvFavouriteName, tvStopName.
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

      // This field is the root, not a found child. The cast throws ClassCastException for any
      // other root type, but only after both buttons have been found.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.ivStopIcon;
      ImageView ivStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopIcon == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView and once as clRemoveSTopFromFavsDialog. Both
      // fields refer to the same view.
      return new DialogDeleteStopsFromFavourtitesBinding((ConstraintLayout) rootView, bAccept,
          bCancel, clRemoveSTopFromFavsDialog, ivStopIcon, linearLayout, llStopInfo,
          tvFavouriteName, tvStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
