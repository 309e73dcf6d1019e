/*
 * Wraps the fragment_language_selection layout, whose only required child is the rvLanguages
 * RecyclerView; inflate builds the tree, and bind checks that this view exists before creating the
 * binding.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguages;

  private FragmentLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.rvLanguages = rvLanguages;
  }

  /**
   * Hands back the ConstraintLayout given to bind, which must be of that type or the cast in bind
   * fails.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; the view is added by hand so
   * that bind sees the inflated root.
   */
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labelled block either returns a binding or exits with id equal to
   * R.id.rvLanguages, the only name the exception can report.
   */
  @NonNull
  public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      return new FragmentLanguageSelectionBinding((ConstraintLayout) rootView, rvLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
