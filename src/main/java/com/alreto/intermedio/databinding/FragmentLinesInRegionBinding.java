/*
 * Connects the fragment_lines_in_region layout to four typed fields. inflate creates the tree, and
 * bind looks up pbLoading, rvLinesInMacroregion, tvMacroregion and tvNoLines beneath the root in
 * that order. The private constructor stores them with the root. Any missing view stops the
 * process with an exception, so a returned binding never has an empty field.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentLinesInRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.pbLoading as FragmentLineBinding. The lookup searches only this binding's
   * root, so the shared id only has to be unique within this one layout.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvLinesInMacroregion;

  @NonNull
  public final TextView tvMacroregion;

  @NonNull
  public final TextView tvNoLines;

  private FragmentLinesInRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvLinesInMacroregion,
      @NonNull TextView tvMacroregion, @NonNull TextView tvNoLines) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvLinesInMacroregion = rvLinesInMacroregion;
    this.tvMacroregion = tvMacroregion;
    this.tvNoLines = tvNoLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinesInRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and calling addView afterwards keeps the returned view equal to
   * the layout root, which bind then searches. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentLinesInRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lines_in_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvMacroregion is missing, the first two lookups succeed, id is set to R.id.tvMacroregion,
   * and the break skips the tvNoLines lookup entirely.
   */
  @NonNull
  public static FragmentLinesInRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvLinesInMacroregion;
      RecyclerView rvLinesInMacroregion = ViewBindings.findChildViewById(rootView, id);
      if (rvLinesInMacroregion == null) {
        break missingId;
      }

      id = R.id.tvMacroregion;
      TextView tvMacroregion = ViewBindings.findChildViewById(rootView, id);
      if (tvMacroregion == null) {
        break missingId;
      }

      id = R.id.tvNoLines;
      TextView tvNoLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLines == null) {
        break missingId;
      }

      return new FragmentLinesInRegionBinding((ConstraintLayout) rootView, pbLoading,
          rvLinesInMacroregion, tvMacroregion, tvNoLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
