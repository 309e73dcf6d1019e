/*
 * Binds the change-card-alias dialog: accept and cancel buttons, an EditText, a LinearLayout and a
 * TextView under a ConstraintLayout root. Callers get it from inflate, which creates the tree
 * detached and calls bind, or by calling bind on an existing tree. bind resolves five children by
 * id and reuses the root for clRemoveSTopFromFavsDialog. On the first missing child it throws a
 * NullPointerException naming its id. Reading the entered text from etFavouriteStopName is up to
 * whoever holds the binding.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class DialogChangeCardAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  /**
   * Same object as rootView: bind casts the root into it instead of searching.
   */
  @NonNull
  public final ConstraintLayout clRemoveSTopFromFavsDialog;

  /**
   * The binding keeps only the reference, so text read through it is whatever the view holds at
   * the time of the call.
   */
  @NonNull
  public final EditText etFavouriteStopName;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvFavouriteName;

  private DialogChangeCardAliasBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull ConstraintLayout clRemoveSTopFromFavsDialog,
      @NonNull EditText etFavouriteStopName, @NonNull LinearLayout llButtons,
      @NonNull TextView tvFavouriteName) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.clRemoveSTopFromFavsDialog = clRemoveSTopFromFavsDialog;
    this.etFavouriteStopName = etFavouriteStopName;
    this.llButtons = llButtons;
    this.tvFavouriteName = tvFavouriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_card_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardAliasBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing view in this sequence is the id reported.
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

      // The root is taken directly; if it is not a ConstraintLayout, a ClassCastException is
      // thrown here instead of the missing-view error.
      ConstraintLayout clRemoveSTopFromFavsDialog = (ConstraintLayout) rootView;

      id = R.id.etFavouriteStopName;
      EditText etFavouriteStopName = ViewBindings.findChildViewById(rootView, id);
      if (etFavouriteStopName == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvFavouriteName;
      TextView tvFavouriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteName == null) {
        break missingId;
      }

      // All six references are passed, with rootView given twice, once for the root and once for
      // clRemoveSTopFromFavsDialog.
      return new DialogChangeCardAliasBinding((ConstraintLayout) rootView, bAccept, bCancel,
          clRemoveSTopFromFavsDialog, etFavouriteStopName, llButtons, tvFavouriteName);
    }
    // For example, with only etFavouriteStopName absent, both buttons pass and id is
    // R.id.etFavouriteStopName when the break fires, so llButtons and tvFavouriteName are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
