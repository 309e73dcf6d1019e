/*
 * Binds the fragment_infographic layout's views to typed fields. inflate creates the tree from
 * that layout, bind collects seven required views beneath the root, and the private constructor
 * stores them. Lookups use the layout's ids, so snake_case ids such as image_and_text_lay appear
 * as camelCase fields like imageAndTextLay. Construction happens only after every lookup has
 * returned a view.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentInfographicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSave;

  /**
   * Guidelines are views in the tree too, so both must exist under their ids or bind throws, even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout imageAndTextLay;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final TextView txvInfographic;

  private FragmentInfographicBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSave,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout imageAndTextLay, @NonNull ImageView imageTop,
      @NonNull ImageView imvDownload, @NonNull TextView txvInfographic) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageAndTextLay = imageAndTextLay;
    this.imageTop = imageTop;
    this.imvDownload = imvDownload;
    this.txvInfographic = txvInfographic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfographicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so the returned view is the layout root
   * that bind expects. With attachToParent true, a null parent is not allowed.
   */
  @NonNull
  public static FragmentInfographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infographic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before looking it up, so whichever check fails, id already names the
   * view that was absent.
   */
  @NonNull
  public static FragmentInfographicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_and_text_lay;
      LinearLayout imageAndTextLay = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTextLay == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.txv_infographic;
      TextView txvInfographic = ViewBindings.findChildViewById(rootView, id);
      if (txvInfographic == null) {
        break missingId;
      }

      // The root cast requires fragment_infographic to have a ConstraintLayout at its top, or a
      // ClassCastException is thrown here.
      return new FragmentInfographicBinding((ConstraintLayout) rootView, bSave, guideline1,
          guideline2, imageAndTextLay, imageTop, imvDownload, txvInfographic);
    }
    // getResourceName yields the package-qualified name, ending for instance in id/imv_download
    // when that view is missing, which reads better in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
