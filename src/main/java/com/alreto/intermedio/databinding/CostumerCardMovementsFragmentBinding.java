/*
 * Wraps the inflated card-movements layout in one object that holds typed references to its views,
 * so callers reach them without repeated id lookups. Callers start with an inflate overload, which
 * builds the view tree and hands it to bind, or they call bind directly on a view tree they
 * already have. bind looks up each required child by id in a fixed order. The first child it fails
 * to find ends the method with a NullPointerException naming that id. On success the private
 * constructor sets every field once, and none is reassigned afterwards.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class CostumerCardMovementsFragmentBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind fills it by casting the given view to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardInfo;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clCardMovements;

  @NonNull
  public final ConstraintLayout clCreditStatus;

  @NonNull
  public final CardView cvCardInfo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvMovements;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBalanceDisclaimerText;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvNoMovements;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private CostumerCardMovementsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardInfo, @NonNull ConstraintLayout clCardMovements,
      @NonNull ConstraintLayout clCreditStatus, @NonNull CardView cvCardInfo,
      @NonNull ImageView imageView2, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvMovements, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvBalanceDisclaimerText, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNumber,
      @NonNull TextView tvNoMovements) {
    this.rootView = rootView;
    this.clCardInfo = clCardInfo;
    this.clCardMovements = clCardMovements;
    this.clCreditStatus = clCreditStatus;
    this.cvCardInfo = cvCardInfo;
    this.imageView2 = imageView2;
    this.pbLoading = pbLoading;
    this.rvMovements = rvMovements;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvBalanceDisclaimerText = tvBalanceDisclaimerText;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvNoMovements = tvNoMovements;
  }

  /**
   * Returns the root stored at construction; no view lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no container to resolve
   * against, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static CostumerCardMovementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostumerCardMovementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent; attaching, if wanted, is done below by hand.
    View root = inflater.inflate(R.layout.costumer_card_movements_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostumerCardMovementsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Labeled block: a return from inside it means every view was found, and a break out of it
    // leads to the throw below.
    missingId: {
      id = R.id.clCardInfo;
      // Searches the root's descendants, not the root itself, and returns null instead of throwing
      // when no view has this id.
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      // id is left unchanged here because no lookup can fail, so a later failure still reports its
      // own id.
      ConstraintLayout clCardMovements = (ConstraintLayout) rootView;

      id = R.id.clCreditStatus;
      ConstraintLayout clCreditStatus = ViewBindings.findChildViewById(rootView, id);
      if (clCreditStatus == null) {
        break missingId;
      }

      id = R.id.cvCardInfo;
      CardView cvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInfo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvMovements;
      RecyclerView rvMovements = ViewBindings.findChildViewById(rootView, id);
      if (rvMovements == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBalanceDisclaimerText;
      TextView tvBalanceDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDisclaimerText == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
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

      id = R.id.tvNoMovements;
      TextView tvNoMovements = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMovements == null) {
        break missingId;
      }

      // The root is cast again here; the same cast already succeeded for clCardMovements, so this
      // one cannot fail.
      return new CostumerCardMovementsFragmentBinding((ConstraintLayout) rootView, clCardInfo,
          clCardMovements, clCreditStatus, cvCardInfo, imageView2, pbLoading, rvMovements, textView4,
          textView5, tvBalanceDisclaimerText, tvBalanceTitle, tvCardBalance, tvCardNumber,
          tvNoMovements);
    }
    // id holds the last id assigned before the break, which belongs to the missing view. For
    // example, if tvCardBalance is absent, the ten earlier lookups pass, id is R.id.tvCardBalance,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
