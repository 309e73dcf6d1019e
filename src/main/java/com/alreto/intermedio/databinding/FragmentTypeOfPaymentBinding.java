/*
 * Wraps the fragment_type_of_payment layout, whose root is a ConstraintLayout, together with its
 * finish button, RecyclerView and subtitle TextView in one holder with typed fields. Both inflate
 * overloads inflate the layout and then call bind, and bind is also open to callers that already
 * hold an inflated root. bind looks up each child by id and builds the holder through the private
 * constructor. If any child is missing, bind throws a NullPointerException that names that id, so
 * a returned holder has all of its fields set.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentTypeOfPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final RecyclerView rcvTypePayment;

  @NonNull
  public final TextView txvSubtitle;

  private FragmentTypeOfPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull RecyclerView rcvTypePayment, @NonNull TextView txvSubtitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.rcvTypePayment = rcvTypePayment;
    this.txvSubtitle = txvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the layout's root element gets no parent layout
    // parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while the attach happens separately
    // below; with true, inflate would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_type_of_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOfPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that is missing.
    // For example, if btn_finish is found but rcv_type_payment is not, the message names
    // rcv_type_payment and txv_subtitle is never searched for.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rcv_type_payment;
      RecyclerView rcvTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypePayment == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentTypeOfPaymentBinding((ConstraintLayout) rootView, btnFinish,
          rcvTypePayment, txvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
