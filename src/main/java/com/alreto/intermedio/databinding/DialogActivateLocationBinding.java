/*
 * Binds the activate-location dialog layout: two buttons, an image and a text under a
 * ConstraintLayout root. bind resolves the children by id in declaration order and uses the root
 * itself for clRemoveSTopFromFavsDialog. It throws a NullPointerException naming the first missing
 * id. The finished binding gives typed access to these views; wiring clicks or setting text is
 * left to whoever holds it.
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

public final class DialogActivateLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  /**
   * Not a child: bind stores the root view here, so this field, rootView and getRoot() all refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  @NonNull
  public final ImageView imActivateLocation;

  @NonNull
  public final TextView tvActivateLocation;

  private DialogActivateLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull ImageView imActivateLocation, @NonNull TextView tvActivateLocation) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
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
   * Detached inflation with no parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogActivateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_activate_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateLocationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The buttons are searched first, so if both bAccept and bCancel are absent, the error names
      // bAccept.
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

      // The root is cast, not searched, so id still holds R.id.bCancel here. That lookup has
      // already passed, so this id never reaches the error.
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

      // This root cast repeats the one above and cannot fail once that one has succeeded.
      return new DialogActivateLocationBinding((ConstraintLayout) rootView, bAccept, bCancel,
          clRemoveSTopFromFavsDialog, imActivateLocation, tvActivateLocation);
    }
    // id is the id of the first view not found. For example, with only tvActivateLocation absent,
    // the three earlier steps pass and the message names R.id.tvActivateLocation's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
