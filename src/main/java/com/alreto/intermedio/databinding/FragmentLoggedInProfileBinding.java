/*
 * Holds typed references to the views of the fragment_logged_in_profile layout, so callers can
 * reach them without their own ID lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind can also be called on a view that was inflated elsewhere. bind looks up
 * all twenty-nine required child views, throws a NullPointerException naming the first one that is
 * absent, and otherwise passes them all to the private constructor. Every field is final and set
 * once, and getRoot always returns the same top-level ConstraintLayout.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentLoggedInProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bRecharge;

  @NonNull
  public final Button btnAddCardNfc;

  @NonNull
  public final Button btnCheckBalance;

  @NonNull
  public final Button btnCheckBalanceNfc;

  @NonNull
  public final Button btnTopUpProcess;

  @NonNull
  public final ConstraintLayout clLoggedInProfile;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivUser;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout fields that share the ll prefix. If this
   * view's element type changes in the layout, change it here, in the constructor and in bind, or
   * the assignment from findChildViewById throws a ClassCastException at run time.
   */
  @NonNull
  public final ConstraintLayout llAddCard;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout lytButtonsCheckBalance;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * sep1 to sep6 are looked up one after another in bind, so a missing sep3 is reported only when
   * sep1 and sep2 were found.
   */
  @NonNull
  public final LinearLayout sep1;

  @NonNull
  public final LinearLayout sep2;

  @NonNull
  public final LinearLayout sep3;

  @NonNull
  public final LinearLayout sep4;

  @NonNull
  public final LinearLayout sep5;

  @NonNull
  public final LinearLayout sep6;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCreditTrip;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLymSubtitle;

  @NonNull
  public final TextView tvLymTitle;

  @NonNull
  public final TextView tvMyCards;

  @NonNull
  public final TextView tvNoCards;

  @NonNull
  public final TextView tvProfileData;

  private FragmentLoggedInProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button bRecharge,
      @NonNull Button btnAddCardNfc, @NonNull Button btnCheckBalance,
      @NonNull Button btnCheckBalanceNfc, @NonNull Button btnTopUpProcess,
      @NonNull ConstraintLayout clLoggedInProfile, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivMail,
      @NonNull ImageView ivUser, @NonNull ConstraintLayout llAddCard, @NonNull LinearLayout llRemove,
      @NonNull LinearLayout lytButtonsCheckBalance, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCards, @NonNull LinearLayout sep1, @NonNull LinearLayout sep2,
      @NonNull LinearLayout sep3, @NonNull LinearLayout sep4, @NonNull LinearLayout sep5,
      @NonNull LinearLayout sep6, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCreditTrip, @NonNull TextView tvEmail, @NonNull TextView tvLymSubtitle,
      @NonNull TextView tvLymTitle, @NonNull TextView tvMyCards, @NonNull TextView tvNoCards,
      @NonNull TextView tvProfileData) {
    this.rootView = rootView;
    this.bRecharge = bRecharge;
    this.btnAddCardNfc = btnAddCardNfc;
    this.btnCheckBalance = btnCheckBalance;
    this.btnCheckBalanceNfc = btnCheckBalanceNfc;
    this.btnTopUpProcess = btnTopUpProcess;
    this.clLoggedInProfile = clLoggedInProfile;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.ivMail = ivMail;
    this.ivUser = ivUser;
    this.llAddCard = llAddCard;
    this.llRemove = llRemove;
    this.lytButtonsCheckBalance = lytButtonsCheckBalance;
    this.pbLoading = pbLoading;
    this.rvCards = rvCards;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sep6 = sep6;
    this.tvChangePassword = tvChangePassword;
    this.tvCreditTrip = tvCreditTrip;
    this.tvEmail = tvEmail;
    this.tvLymSubtitle = tvLymSubtitle;
    this.tvLymTitle = tvLymTitle;
    this.tvMyCards = tvMyCards;
    this.tvNoCards = tvNoCards;
    this.tvProfileData = tvProfileData;
  }

  /**
   * Returns the view that bind received, not the parent passed to inflate. That is the view to add
   * to or remove from a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no layout parameters for the root. Use the
   * three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentLoggedInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggedInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root.
    // Attachment is always deferred here (false) and done below. With true, inflate would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_logged_in_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggedInProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A full pass returns from inside this labeled block. Any break jumps to the error path below,
    // with id still holding the ID that failed. Example: if bRecharge and btn_add_card_nfc are
    // found but btn_check_balance is not, id equals R.id.btn_check_balance when the block exits.
    missingId: {
      id = R.id.bRecharge;
      Button bRecharge = ViewBindings.findChildViewById(rootView, id);
      if (bRecharge == null) {
        break missingId;
      }

      id = R.id.btn_add_card_nfc;
      Button btnAddCardNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardNfc == null) {
        break missingId;
      }

      id = R.id.btn_check_balance;
      Button btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.btn_check_balance_nfc;
      Button btnCheckBalanceNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalanceNfc == null) {
        break missingId;
      }

      id = R.id.btn_top_up_process;
      Button btnTopUpProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpProcess == null) {
        break missingId;
      }

      id = R.id.clLoggedInProfile;
      ConstraintLayout clLoggedInProfile = ViewBindings.findChildViewById(rootView, id);
      if (clLoggedInProfile == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivMail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      ConstraintLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.lyt_buttons_check_balance;
      LinearLayout lytButtonsCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (lytButtonsCheckBalance == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvCards;
      // The RecyclerView is only found here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.sep1;
      LinearLayout sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      LinearLayout sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      LinearLayout sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep4;
      LinearLayout sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      LinearLayout sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.sep6;
      LinearLayout sep6 = ViewBindings.findChildViewById(rootView, id);
      if (sep6 == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCreditTrip;
      TextView tvCreditTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTrip == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_lym_subtitle;
      TextView tvLymSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLymSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_lym_title;
      TextView tvLymTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLymTitle == null) {
        break missingId;
      }

      id = R.id.tvMyCards;
      TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCards == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCards == null) {
        break missingId;
      }

      id = R.id.tvProfileData;
      TextView tvProfileData = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentLoggedInProfileBinding((ConstraintLayout) rootView, bRecharge,
          btnAddCardNfc, btnCheckBalance, btnCheckBalanceNfc, btnTopUpProcess, clLoggedInProfile,
          constraintLayout, constraintLayout4, ivMail, ivUser, llAddCard, llRemove,
          lytButtonsCheckBalance, pbLoading, rvCards, sep1, sep2, sep3, sep4, sep5, sep6,
          tvChangePassword, tvCreditTrip, tvEmail, tvLymSubtitle, tvLymTitle, tvMyCards, tvNoCards,
          tvProfileData);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
