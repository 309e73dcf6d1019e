/*
 * Binds the login_update_dialog layout, a ConstraintLayout root with an accept button, an
 * ImageView and a TextView, into a holder with typed fields. The inflate overloads inflate the
 * layout, attach it to the parent only if asked, and call bind. bind looks up bAccept, imageView5
 * and textView2 in that order and reuses the root for clRemoveSTopFromFavsDialog. It throws a
 * NullPointerException that names the first missing id.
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

public final class LoginUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView2;

  private LoginUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull ConstraintLayout clRemoveSTopFromFavsDialog, @NonNull ImageView imageView5,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.imageView5 = imageView5;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent; when attachToParent is
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.login_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides what is reported: if bAccept and imageView5 are both missing, only
    // bAccept is named.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      // This is a cast of the root and not a lookup, so it can never trigger the break; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already held in
      // clRemoveSTopFromFavsDialog.
      return new LoginUpdateDialogBinding((ConstraintLayout) rootView, bAccept,
          clRemoveSTopFromFavsDialog, imageView5, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
