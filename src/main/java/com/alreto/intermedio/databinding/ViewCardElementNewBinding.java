/*
 * Wraps the newer card element layout, a LinearLayout root containing an image for the alias, a
 * status image, six LinearLayout containers and eleven text views. inflate builds the tree and
 * passes the root to bind. bind looks up nineteen children by id in a fixed order. It constructs
 * the binding only if every lookup returns a view; otherwise it throws naming the first missing
 * id. The binding holds only references, and each public field is final and set once in the
 * private constructor.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewCardElementNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, while the same id in the older card element binding is an
   * ImageButton. Code shared between the two can rely only on ImageView members.
   */
  @NonNull
  public final ImageView ibCardAlias;

  @NonNull
  public final ImageView imvStatus;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout lyBalanceAds;

  @NonNull
  public final LinearLayout lyBottomElements;

  @NonNull
  public final LinearLayout lyCardMovements;

  @NonNull
  public final LinearLayout lyCardNumberTitle;

  @NonNull
  public final LinearLayout lyCardValidity;

  @NonNull
  public final LinearLayout lyStatus;

  @NonNull
  public final TextView tvBalanceAds;

  @NonNull
  public final TextView tvBalanceAdsTitle;

  @NonNull
  public final TextView tvCardMovements;

  @NonNull
  public final TextView tvCardMovementsTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNameTittle;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvCardValidity;

  @NonNull
  public final TextView tvCardValidityTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references it is given
   * and checks nothing.
   */
  private ViewCardElementNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibCardAlias,
      @NonNull ImageView imvStatus, @NonNull LinearLayout llCard,
      @NonNull LinearLayout lyBalanceAds, @NonNull LinearLayout lyBottomElements,
      @NonNull LinearLayout lyCardMovements, @NonNull LinearLayout lyCardNumberTitle,
      @NonNull LinearLayout lyCardValidity, @NonNull LinearLayout lyStatus,
      @NonNull TextView tvBalanceAds, @NonNull TextView tvBalanceAdsTitle,
      @NonNull TextView tvCardMovements, @NonNull TextView tvCardMovementsTitle,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNameTittle,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardNumberTitle,
      @NonNull TextView tvCardValidity, @NonNull TextView tvCardValidityTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ibCardAlias = ibCardAlias;
    this.imvStatus = imvStatus;
    this.llCard = llCard;
    this.lyBalanceAds = lyBalanceAds;
    this.lyBottomElements = lyBottomElements;
    this.lyCardMovements = lyCardMovements;
    this.lyCardNumberTitle = lyCardNumberTitle;
    this.lyCardValidity = lyCardValidity;
    this.lyStatus = lyStatus;
    this.tvBalanceAds = tvBalanceAds;
    this.tvBalanceAdsTitle = tvBalanceAdsTitle;
    this.tvCardMovements = tvCardMovements;
    this.tvCardMovementsTitle = tvCardMovementsTitle;
    this.tvCardName = tvCardName;
    this.tvCardNameTittle = tvCardNameTittle;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCardValidity = tvCardValidity;
    this.tvCardValidityTitle = tvCardValidityTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardElementNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardElementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The manual addView below means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_card_element_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardElementNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, and a null result breaks out with that id intact.
    // This keeps the error message tied to the exact view that is missing, and any lookups after
    // the failure are skipped.
    missingId: {
      id = R.id.ibCardAlias;
      ImageView ibCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (ibCardAlias == null) {
        break missingId;
      }

      id = R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. The cast runs after ibCardAlias and
      // imv_status were found, so a wrong root type throws ClassCastException only once those two
      // exist.
      LinearLayout llCard = (LinearLayout) rootView;

      id = R.id.ly_balance_ads;
      LinearLayout lyBalanceAds = ViewBindings.findChildViewById(rootView, id);
      if (lyBalanceAds == null) {
        break missingId;
      }

      id = R.id.ly_bottom_elements;
      LinearLayout lyBottomElements = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomElements == null) {
        break missingId;
      }

      id = R.id.ly_card_movements;
      LinearLayout lyCardMovements = ViewBindings.findChildViewById(rootView, id);
      if (lyCardMovements == null) {
        break missingId;
      }

      id = R.id.ly_card_number_title;
      LinearLayout lyCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.ly_card_validity;
      LinearLayout lyCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (lyCardValidity == null) {
        break missingId;
      }

      id = R.id.ly_status;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      // The text views are resolved the same way. For example, a failure at tv_card_validity
      // leaves id at R.id.tv_card_validity even though the sixteen lookups before it succeeded.
      id = R.id.tv_balance_ads;
      TextView tvBalanceAds = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAds == null) {
        break missingId;
      }

      id = R.id.tv_balance_ads_title;
      TextView tvBalanceAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAdsTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_movements;
      TextView tvCardMovements = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMovements == null) {
        break missingId;
      }

      id = R.id.tv_card_movements_title;
      TextView tvCardMovementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMovementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_name_tittle;
      TextView tvCardNameTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameTittle == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number_title;
      TextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_validity;
      TextView tvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValidity == null) {
        break missingId;
      }

      id = R.id.tv_card_validity_title;
      TextView tvCardValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; rootView and llCard are the same
      // object.
      return new ViewCardElementNewBinding((LinearLayout) rootView, ibCardAlias, imvStatus, llCard,
          lyBalanceAds, lyBottomElements, lyCardMovements, lyCardNumberTitle, lyCardValidity,
          lyStatus, tvBalanceAds, tvBalanceAdsTitle, tvCardMovements, tvCardMovementsTitle,
          tvCardName, tvCardNameTittle, tvCardNumber, tvCardNumberTitle, tvCardValidity,
          tvCardValidityTitle, tvStatus);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
