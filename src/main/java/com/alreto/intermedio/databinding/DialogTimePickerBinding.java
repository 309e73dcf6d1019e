/*
 * Binds the time picker dialog's layout from an already inflated root, as only bind is offered.
 * bind finds the accept button, the cancel button and the TimePicker in that order and returns
 * them with the root cast to ConstraintLayout, so a root of another type throws
 * ClassCastException. A missing child ends the lookup with a NullPointerException naming its id's
 * resource.
 */
package com.alreto.intermedio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Holds the views of {@code dialog_time_picker.xml} that its dialog uses; the root is a ConstraintLayout.
 */
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final TimePicker timePicker;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept, @NonNull Button bCancel, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed.
    int id;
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
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      return new DialogTimePickerBinding((ConstraintLayout) rootView, bAccept, bCancel, timePicker);
    }
    // Reached only through a break; a successful lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
