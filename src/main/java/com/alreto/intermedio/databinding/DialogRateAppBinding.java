/*
 * Binds the rate-app dialog's layout from a root the caller has already inflated, since only bind
 * is offered. bind looks up the rate button first and then the close image, and returns a binding
 * with both once each is found. The first one missing ends the lookup with a NullPointerException
 * that names its resource id.
 */
package com.alreto.intermedio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Holds the views of {@code dialog_rate_app.xml} that its dialog uses; the root is a ConstraintLayout.
 */
public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRateApp;

  @NonNull
  public final ImageView ivClose;

  private DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRateApp, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnRateApp = btnRateApp;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: if both ids were missing, the message names
      // btnRateApp.
      id = R.id.btnRateApp;
      Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      return new DialogRateAppBinding((ConstraintLayout) rootView, btnRateApp, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
