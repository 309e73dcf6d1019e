/*
 * Binds the prepaid card dialog's layout; only bind is offered, so the caller supplies an already
 * inflated root. bind finds the close image by its id and returns a binding holding it, with the
 * root cast to ConstraintLayout. If the close image is missing, bind throws a NullPointerException
 * naming its resource id.
 */
package com.alreto.intermedio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Holds the views of {@code dialog_prepaid_card.xml} that its dialog uses; the root is a ConstraintLayout.
 */
public final class DialogPrepaidCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  private DialogPrepaidCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepaidCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      // Searches the root's descendants for ivClose; null means the layout lacks that id.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      return new DialogPrepaidCardBinding((ConstraintLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
