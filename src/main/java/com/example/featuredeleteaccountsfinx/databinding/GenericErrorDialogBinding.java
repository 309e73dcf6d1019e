/*
 * Binds the views of the generic_error_dialog layout. The inflate overloads turn the layout into a
 * view tree and pass its root to bind, which looks up the accept button and the message text view
 * by id and stores them with the root in a holder whose fields cannot be reassigned. If either
 * child is missing, bind throws a NullPointerException naming that id's resource, so a caller gets
 * either a complete binding or an exception.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.featuredeleteaccountsfinx.R;

public final class GenericErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final TextView tvErrorMsg;

  private GenericErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand below only when
    // asked. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.generic_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child that could not be found.
    int id;
    // The labeled block is left as soon as a lookup returns null, with id still holding the id
    // that failed. Only when both lookups succeed does the return skip the throw below.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GenericErrorDialogBinding((ConstraintLayout) rootView, bAccept, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
