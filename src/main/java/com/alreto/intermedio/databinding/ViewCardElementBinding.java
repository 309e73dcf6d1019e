/*
 * Wraps one card element layout, rooted in a LinearLayout, so its recharge and balance buttons,
 * alias button, separator and remove rows, and four text views are reached as final fields.
 * inflate creates the tree and passes the root to bind. bind resolves nine children by id in order
 * and builds the binding only when every one is found. When a child is missing, bind throws with
 * the name of the first absent id instead of returning a partly filled binding.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewCardElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bRecharge;

  @NonNull
  public final Button btnCheckBalance;

  @NonNull
  public final LinearLayout fsLLRowSeparator;

  @NonNull
  public final ImageButton ibCardAlias;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvCardAlias;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvNfcMsg;

  private ViewCardElementBinding(@NonNull LinearLayout rootView, @NonNull Button bRecharge,
      @NonNull Button btnCheckBalance, @NonNull LinearLayout fsLLRowSeparator,
      @NonNull ImageButton ibCardAlias, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llRemove, @NonNull TextView tvCardAlias,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNumber, @NonNull TextView tvNfcMsg) {
    this.rootView = rootView;
    this.bRecharge = bRecharge;
    this.btnCheckBalance = btnCheckBalance;
    this.fsLLRowSeparator = fsLLRowSeparator;
    this.ibCardAlias = ibCardAlias;
    this.llCard = llCard;
    this.llRemove = llRemove;
    this.tvCardAlias = tvCardAlias;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvNfcMsg = tvNfcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_card_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardElementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break leaves the first missing view's
    // id for the error below. For example, if bRecharge is found but btn_check_balance is not, the
    // message names btn_check_balance and no later lookup runs.
    missingId: {
      id = R.id.bRecharge;
      Button bRecharge = ViewBindings.findChildViewById(rootView, id);
      if (bRecharge == null) {
        break missingId;
      }

      id = R.id.btn_check_balance;
      Button btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.fsLLRowSeparator;
      LinearLayout fsLLRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fsLLRowSeparator == null) {
        break missingId;
      }

      id = R.id.ibCardAlias;
      ImageButton ibCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (ibCardAlias == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is done. Because the cast comes after four
      // successful lookups, a root that is not a LinearLayout surfaces as ClassCastException only
      // once bRecharge, btn_check_balance, fsLLRowSeparator and ibCardAlias exist.
      LinearLayout llCard = (LinearLayout) rootView;

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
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

      id = R.id.tv_nfc_msg;
      TextView tvNfcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcMsg == null) {
        break missingId;
      }

      // All nine lookups passed; rootView and llCard are passed as the same object.
      return new ViewCardElementBinding((LinearLayout) rootView, bRecharge, btnCheckBalance,
          fsLLRowSeparator, ibCardAlias, llCard, llRemove, tvCardAlias, tvCardBalance, tvCardNumber,
          tvNfcMsg);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
