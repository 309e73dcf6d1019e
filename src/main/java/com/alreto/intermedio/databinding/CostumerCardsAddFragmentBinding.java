/*
 * Binds the add-card layout, whose one required child is itself an included layout with its own
 * binding. bind finds that child by id and then hands it to ViewAddCardNewBinding.bind, so a view
 * missing inside the included layout fails there rather than here. The result exposes the outer
 * root through getRoot and the inner binding through vAddCard.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class CostumerCardsAddFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout: its views are reached as fields of vAddCard, and the
   * child found under R.id.vAddCard is passed to that binding's bind.
   */
  @NonNull
  public final ViewAddCardNewBinding vAddCard;

  private CostumerCardsAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddCardNewBinding vAddCard) {
    this.rootView = rootView;
    this.vAddCard = vAddCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostumerCardsAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostumerCardsAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back. Attaching
    // happens below by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.costumer_cards_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostumerCardsAddFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vAddCard;
      // Looked up as a plain View; the nested bind below decides how the view is used.
      View vAddCard = ViewBindings.findChildViewById(rootView, id);
      if (vAddCard == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, this call throws its own exception, which
      // passes straight through this method.
      ViewAddCardNewBinding binding_vAddCard = ViewAddCardNewBinding.bind(vAddCard);

      return new CostumerCardsAddFragmentBinding((ConstraintLayout) rootView, binding_vAddCard);
    }
    // Reached only when vAddCard was not found, so id is R.id.vAddCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
