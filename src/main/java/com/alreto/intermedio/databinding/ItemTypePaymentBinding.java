/*
 * Binds the item_type_payment layout, a LinearLayout root with two TextViews, into a holder with
 * typed fields. The inflate overloads inflate the layout, add it to the parent only if asked, and
 * delegate to bind. bind looks up the subtitle view first and then the title view. It throws a
 * NullPointerException that names the first id that is absent, so a returned holder has both
 * views.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ItemTypePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtittleType;

  @NonNull
  public final TextView tittleType;

  private ItemTypePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtittleType, @NonNull TextView tittleType) {
    this.rootView = rootView;
    this.subtittleType = subtittleType;
    this.tittleType = tittleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout root is returned; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_type_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If subtittle_type is missing, the message names it and tittle_type is never searched for; if
    // only tittle_type is missing, the message names tittle_type.
    missingId: {
      id = R.id.subtittle_type;
      TextView subtittleType = ViewBindings.findChildViewById(rootView, id);
      if (subtittleType == null) {
        break missingId;
      }

      id = R.id.tittle_type;
      TextView tittleType = ViewBindings.findChildViewById(rootView, id);
      if (tittleType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemTypePaymentBinding((LinearLayout) rootView, subtittleType, tittleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
