/*
 * Wraps the add-card form layout, rooted in a ConstraintLayout, so its inputs, checkbox, terms
 * card, save button, progress bar and titles are reached through final fields. inflate builds the
 * view tree, optionally attaches it, and hands the root to bind. bind resolves twelve child views
 * by id in a fixed order and stops at the first one that is absent. It builds the binding only
 * when all twelve were found. The private constructor just stores what bind found, so each field
 * is set once.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alreto.intermedio.R;

public final class ViewAddCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSave;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the root itself rather than a child, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCardsAdd;

  @NonNull
  public final CardView contentTermAndCondition;

  @NonNull
  public final TextInputEditText edtAliasValue;

  @NonNull
  public final TextInputEditText edtNumberCard;

  @NonNull
  public final TextInputLayout layoutNameCar;

  @NonNull
  public final TextInputLayout layoutNumberCard;

  @NonNull
  public final LinearLayoutCompat llCardAlias;

  @NonNull
  public final LinearLayoutCompat llCardNumber;

  @NonNull
  public final ProgressBar pbSaving;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTermsAndConditions;

  private ViewAddCardNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSave,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clCardsAdd,
      @NonNull CardView contentTermAndCondition, @NonNull TextInputEditText edtAliasValue,
      @NonNull TextInputEditText edtNumberCard, @NonNull TextInputLayout layoutNameCar,
      @NonNull TextInputLayout layoutNumberCard, @NonNull LinearLayoutCompat llCardAlias,
      @NonNull LinearLayoutCompat llCardNumber, @NonNull ProgressBar pbSaving,
      @NonNull TextView tvCardTitle, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.checkBox = checkBox;
    this.clCardsAdd = clCardsAdd;
    this.contentTermAndCondition = contentTermAndCondition;
    this.edtAliasValue = edtAliasValue;
    this.edtNumberCard = edtNumberCard;
    this.layoutNameCar = layoutNameCar;
    this.layoutNumberCard = layoutNumberCard;
    this.llCardAlias = llCardAlias;
    this.llCardNumber = llCardNumber;
    this.pbSaving = pbSaving;
    this.tvCardTitle = tvCardTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. The manual
    // addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_add_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCardNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in the shared variable before searching, and the first null result
    // breaks out of this block with that id still set. For example, if bSave and checkBox are
    // found but content_term_and_condition is not, id holds R.id.content_term_and_condition and
    // the later nine lookups never run.
    missingId: {
      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This field is the root view itself, so it needs no lookup. The cast runs after bSave and
      // checkBox were found, so a root that is not a ConstraintLayout throws ClassCastException
      // only once those two exist.
      ConstraintLayout clCardsAdd = (ConstraintLayout) rootView;

      id = R.id.content_term_and_condition;
      CardView contentTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (contentTermAndCondition == null) {
        break missingId;
      }

      id = R.id.edt_aliasValue;
      TextInputEditText edtAliasValue = ViewBindings.findChildViewById(rootView, id);
      if (edtAliasValue == null) {
        break missingId;
      }

      id = R.id.edt_number_card;
      TextInputEditText edtNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberCard == null) {
        break missingId;
      }

      id = R.id.layout_name_car;
      TextInputLayout layoutNameCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameCar == null) {
        break missingId;
      }

      id = R.id.layout_number_card;
      TextInputLayout layoutNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberCard == null) {
        break missingId;
      }

      id = R.id.llCardAlias;
      LinearLayoutCompat llCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (llCardAlias == null) {
        break missingId;
      }

      id = R.id.llCardNumber;
      LinearLayoutCompat llCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCardNumber == null) {
        break missingId;
      }

      id = R.id.pbSaving;
      ProgressBar pbSaving = ViewBindings.findChildViewById(rootView, id);
      if (pbSaving == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast again, so the root
      // argument and clCardsAdd are the same object.
      return new ViewAddCardNewBinding((ConstraintLayout) rootView, bSave, checkBox, clCardsAdd,
          contentTermAndCondition, edtAliasValue, edtNumberCard, layoutNameCar, layoutNumberCard,
          llCardAlias, llCardNumber, pbSaving, tvCardTitle, tvTermsAndConditions);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
