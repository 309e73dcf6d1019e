/*
 * Wraps the fragment_select_amount layout in an object holding its root ConstraintLayout and six
 * required child views. Callers either inflate through an inflate overload or pass an existing
 * tree to bind; both routes end in bind. bind looks each child up by id in field order and throws
 * a NullPointerException naming the first id it cannot find. Only when all six are present does it
 * build the instance through the private constructor.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentSelectAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bSave, checkBox, contentTermAndCondition and tvTermsAndConditions are bound from the same ids
   * that FragmentRequestPasswordElmemexBinding uses, so renaming one of those ids in the resources
   * affects both bindings.
   */
  @NonNull
  public final Button bSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView contentTermAndCondition;

  @NonNull
  public final RecyclerView rcvAmount;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txvSubtitle;

  private FragmentSelectAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSave,
      @NonNull CheckBox checkBox, @NonNull CardView contentTermAndCondition,
      @NonNull RecyclerView rcvAmount, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView txvSubtitle) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.checkBox = checkBox;
    this.contentTermAndCondition = contentTermAndCondition;
    this.rcvAmount = rcvAmount;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txvSubtitle = txvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the parent only contributes layout
    // parameters and the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.fragment_select_amount, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still set to that lookup's id. Only the
    // first missing view in this order is reported: with rcvAmount and txvSubtitle both absent,
    // the message names rcvAmount.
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

      id = R.id.content_term_and_condition;
      CardView contentTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (contentTermAndCondition == null) {
        break missingId;
      }

      id = R.id.rcv_amount;
      RecyclerView rcvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rcvAmount == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      // Also throws ClassCastException if the root is not a ConstraintLayout, after all six
      // children were found.
      return new FragmentSelectAmountBinding((ConstraintLayout) rootView, bSave, checkBox,
          contentTermAndCondition, rcvAmount, tvTermsAndConditions, txvSubtitle);
    }
    // Reached only through a break; getResourceName turns the failed id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
