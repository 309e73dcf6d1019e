package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * DialogLoaderFragmentBinding - Clase de ViewBinding para el layout del fragmento de carga (loader).
 */
public final class DialogLoaderFragmentBinding implements ViewBinding {
  /**
   * Contenedor raíz del layout, ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barra de progreso (progressBar) utilizada para indicar un estado de carga.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that bind is the only caller, and it passes a progressBar already checked to be
   * present.
   */
  private DialogLoaderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_loader_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderFragmentBinding bind(@NonNull View rootView) {
    // La ID "progressBar" referencia el ProgressBar del layout.
    int id = R.id.progressBar;

    // Encuentra el ProgressBar por ID.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) { // En caso de no encontrarlo, lanza una excepción.
      // Turns the numeric ID into its "package:type/name" resource name, so the message identifies
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Devuelve una instancia de esta clase con el ProgressBar y el contenedor raíz.
    return new DialogLoaderFragmentBinding((ConstraintLayout) rootView, progressBar);
  }
}
