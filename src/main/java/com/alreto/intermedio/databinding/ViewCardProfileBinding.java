/*
 * Wraps the view_card_profile layout so callers get typed, non-null references to its views.
 * Control flows from inflate(inflater) to the three-argument inflate, which inflates the layout
 * and hands its root to bind. bind looks up each required child by id and only then calls the
 * private constructor, so every field of an instance is set. Fifteen fields come from id lookups,
 * and llViewSearchEntry is the root view itself, the same object getRoot returns.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewCardProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fsLLRowSeparator;

  @NonNull
  public final ImageButton ibAddCard;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ConstraintLayout llAddCard;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRemove;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of searching for it,
   * so no child with this id is required.
   */
  @NonNull
  public final LinearLayout llViewSearchEntry;

  @NonNull
  public final LinearLayout llalias;

  @NonNull
  public final LinearLayout llsaldo;

  @NonNull
  public final Switch swCreditTripEnabled;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCardAlias;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNumber;

  private ViewCardProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fsLLRowSeparator, @NonNull ImageButton ibAddCard,
      @NonNull ImageView ivEditName, @NonNull ImageView ivFavourite,
      @NonNull ConstraintLayout llAddCard, @NonNull LinearLayout llCard, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llRemove, @NonNull LinearLayout llViewSearchEntry,
      @NonNull LinearLayout llalias, @NonNull LinearLayout llsaldo, @NonNull Switch swCreditTripEnabled,
      @NonNull TextView textView, @NonNull TextView tvCardAlias, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.fsLLRowSeparator = fsLLRowSeparator;
    this.ibAddCard = ibAddCard;
    this.ivEditName = ivEditName;
    this.ivFavourite = ivFavourite;
    this.llAddCard = llAddCard;
    this.llCard = llCard;
    this.llEdit = llEdit;
    this.llRemove = llRemove;
    this.llViewSearchEntry = llViewSearchEntry;
    this.llalias = llalias;
    this.llsaldo = llsaldo;
    this.swCreditTripEnabled = swCreditTripEnabled;
    this.textView = textView;
    this.tvCardAlias = tvCardAlias;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams built from a
   * parent; the caller supplies layout parameters when adding the view.
   */
  @NonNull
  public static ViewCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than the parent, so
    // bind receives the right view; a non-null parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_card_profile, parent, false);
    // Attaching is done by hand with addView, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, fsLLRowSeparator first and tvCardNumber last. For example, if
   * tvCardAlias and tvCardNumber were both absent, tvCardAlias is checked first, id holds
   * R.id.tvCardAlias at the break, and only that view is named.
   */
  @NonNull
  public static ViewCardProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fsLLRowSeparator;
      // findChildViewById searches below rootView rather than rootView itself, which is why the
      // field backed by the root is assigned by cast instead.
      LinearLayout fsLLRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fsLLRowSeparator == null) {
        break missingId;
      }

      id = R.id.ibAddCard;
      ImageButton ibAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ibAddCard == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      ConstraintLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      // No lookup here and id is left unchanged, so this step can never break out; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llViewSearchEntry = (LinearLayout) rootView;

      id = R.id.llalias;
      LinearLayout llalias = ViewBindings.findChildViewById(rootView, id);
      if (llalias == null) {
        break missingId;
      }

      id = R.id.llsaldo;
      LinearLayout llsaldo = ViewBindings.findChildViewById(rootView, id);
      if (llsaldo == null) {
        break missingId;
      }

      id = R.id.swCreditTripEnabled;
      Switch swCreditTripEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swCreditTripEnabled == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCardAlias;
      TextView tvCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAlias == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is passed twice, as
      // rootView and as llViewSearchEntry.
      return new ViewCardProfileBinding((LinearLayout) rootView, fsLLRowSeparator, ibAddCard,
          ivEditName, ivFavourite, llAddCard, llCard, llEdit, llRemove, llViewSearchEntry, llalias,
          llsaldo, swCreditTripEnabled, textView, tvCardAlias, tvCardBalance, tvCardNumber);
    }
    // getResourceName turns the id left at the break into a name of the form package:id/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
