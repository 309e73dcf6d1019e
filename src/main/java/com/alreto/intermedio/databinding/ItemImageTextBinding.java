/*
 * Binds the item_image_text layout, a ConstraintLayout root that holds an ImageView and a
 * TextView, into a holder with typed fields. inflate builds the view tree, attaching it to the
 * parent only on request, and then hands it to bind. bind finds the two children by id, reuses the
 * root itself for the card field, and throws a NullPointerException that names the id when a child
 * is missing.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under this name as a public field.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that the root of the layout, and not the parent, is what gets bound;
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // card cannot be missing, so only image and name can end the block early, and id then holds
    // whichever of the two failed.
    missingId: {
      // This is a cast of the root and not a lookup: card and getRoot() return the same
      // ConstraintLayout, and a root of another type throws ClassCastException before any child is
      // searched for.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemImageTextBinding((ConstraintLayout) rootView, card, image, name);
    }
    // id here is the last id assigned before the break, which is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
