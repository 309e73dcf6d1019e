/*
 * Binds view_drawer_layout_option, a LinearLayout whose root also serves as llDrawerOption.
 * inflate produces the layout and calls bind. bind requires seven child views by id, ivFacebook
 * through tvOption, before calling the private constructor, so a binding exists only when all of
 * them were found.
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

public final class ViewDrawerLayoutOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llDrawerOption;

  @NonNull
  public final LinearLayout llLastRow;

  @NonNull
  public final LinearLayout llNormalRow;

  @NonNull
  public final TextView tvOption;

  /**
   * Called only from bind, with each looked-up view checked non-null; rootView and llDrawerOption
   * arrive as the same object.
   */
  private ViewDrawerLayoutOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivIcon, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivTwitter, @NonNull LinearLayout llDrawerOption,
      @NonNull LinearLayout llLastRow, @NonNull LinearLayout llNormalRow,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivIcon = ivIcon;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.llDrawerOption = llDrawerOption;
    this.llLastRow = llLastRow;
    this.llNormalRow = llNormalRow;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerLayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerLayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is the layout's own root; a given parent still
    // shapes the LayoutParams, and addView attaches the view afterwards.
    View root = inflater.inflate(R.layout.view_drawer_layout_option, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id the error names. If ivInstagram and tvOption were both
   * missing, ivInstagram is checked first, id holds R.id.ivInstagram at the break, and tvOption is
   * never looked up.
   */
  @NonNull
  public static ViewDrawerLayoutOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      // Comes from the root by cast, not by lookup, since the child search skips the root. This
      // step leaves id unchanged and cannot break out; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llDrawerOption = (LinearLayout) rootView;

      id = R.id.llLastRow;
      LinearLayout llLastRow = ViewBindings.findChildViewById(rootView, id);
      if (llLastRow == null) {
        break missingId;
      }

      id = R.id.llNormalRow;
      LinearLayout llNormalRow = ViewBindings.findChildViewById(rootView, id);
      if (llNormalRow == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ViewDrawerLayoutOptionBinding((LinearLayout) rootView, ivFacebook, ivIcon,
          ivInstagram, ivTwitter, llDrawerOption, llLastRow, llNormalRow, tvOption);
    }
    // getResourceName maps the id left by the last lookup to a name such as one ending in
    // id/ivInstagram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
