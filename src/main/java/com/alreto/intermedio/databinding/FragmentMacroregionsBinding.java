/*
 * Gives typed access to the four required child views of the fragment_macroregions layout: a
 * progress bar, the rvLines list and two text views. inflate creates the layout and hands it to
 * bind. bind looks the views up in a fixed order, throws a NullPointerException naming the first
 * absent one, and otherwise wraps them with the ConstraintLayout root in an immutable object.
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

public final class FragmentMacroregionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNoLines;

  private FragmentMacroregionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvLines, @NonNull TextView textView6,
      @NonNull TextView tvNoLines) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvLines = rvLines;
    this.textView6 = textView6;
    this.tvNoLines = tvNoLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacroregionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMacroregionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching waits for the check below, so bind
    // gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_macroregions, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacroregionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found. For example, a layout without
    // tvNoLines reaches the error path with id equal to R.id.tvNoLines.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvLines;
      RecyclerView rvLines = ViewBindings.findChildViewById(rootView, id);
      if (rvLines == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvNoLines;
      TextView tvNoLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLines == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMacroregionsBinding((ConstraintLayout) rootView, pbLoading, rvLines,
          textView6, tvNoLines);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
