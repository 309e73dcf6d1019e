/*
 * Binds R.layout.fragment_bottom_navigation_bar, whose root is a LinearLayout, to twelve public
 * final view fields: four ImageButtons, four LinearLayouts and four TextViews, one of each for the
 * suffixes Fares, Home, Lines and Profile. Callers get it through inflate, which builds the tree
 * and hands the root to bind, or call bind directly on a tree inflated elsewhere. bind resolves
 * the twelve ids in a fixed order and calls the private constructor only once every one is found.
 * Callers can therefore use any field without a null check.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_bottom_navigation_bar}.
 */
public final class FragmentBottomNavigationBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout type rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibFaresIcon;

  @NonNull
  public final ImageButton ibHomeIcon;

  @NonNull
  public final ImageButton ibLinesIcon;

  @NonNull
  public final ImageButton ibProfileIcon;

  @NonNull
  public final LinearLayout llFares;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLines;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvFaresIcon;

  @NonNull
  public final TextView tvHomeIcon;

  @NonNull
  public final TextView tvLinesIcon;

  @NonNull
  public final TextView tvProfileIcon;

  /**
   * Arguments arrive in the same order bind resolves them; the constructor only stores them.
   */
  private FragmentBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibFaresIcon, @NonNull ImageButton ibHomeIcon,
      @NonNull ImageButton ibLinesIcon, @NonNull ImageButton ibProfileIcon,
      @NonNull LinearLayout llFares, @NonNull LinearLayout llHome, @NonNull LinearLayout llLines,
      @NonNull LinearLayout llProfile, @NonNull TextView tvFaresIcon,
      @NonNull TextView tvHomeIcon, @NonNull TextView tvLinesIcon, @NonNull TextView tvProfileIcon) {
    this.rootView = rootView;
    this.ibFaresIcon = ibFaresIcon;
    this.ibHomeIcon = ibHomeIcon;
    this.ibLinesIcon = ibLinesIcon;
    this.ibProfileIcon = ibProfileIcon;
    this.llFares = llFares;
    this.llHome = llHome;
    this.llLines = llLines;
    this.llProfile = llProfile;
    this.tvFaresIcon = tvFaresIcon;
    this.tvHomeIcon = tvHomeIcon;
    this.tvLinesIcon = tvLinesIcon;
    this.tvProfileIcon = tvProfileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied. Pass the
    // container to the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout's own root, sized by parent's params. Adding it
    // afterwards gives the same tree as attaching during inflation, but attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups, each overwriting id before it runs. For example, if llHome is missing, the
    // four ImageButton checks and llFares pass, id becomes R.id.llHome, the break skips the
    // return, and that id is reported.
    missingId: {
      id = R.id.ibFaresIcon;
      ImageButton ibFaresIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibFaresIcon == null) {
        break missingId;
      }

      id = R.id.ibHomeIcon;
      ImageButton ibHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeIcon == null) {
        break missingId;
      }

      id = R.id.ibLinesIcon;
      ImageButton ibLinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibLinesIcon == null) {
        break missingId;
      }

      id = R.id.ibProfileIcon;
      ImageButton ibProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibProfileIcon == null) {
        break missingId;
      }

      id = R.id.llFares;
      LinearLayout llFares = ViewBindings.findChildViewById(rootView, id);
      if (llFares == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.tvFaresIcon;
      TextView tvFaresIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFaresIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeIcon;
      TextView tvHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIcon == null) {
        break missingId;
      }

      id = R.id.tvLinesIcon;
      TextView tvLinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesIcon == null) {
        break missingId;
      }

      id = R.id.tvProfileIcon;
      TextView tvProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentBottomNavigationBarBinding((LinearLayout) rootView, ibFaresIcon,
          ibHomeIcon, ibLinesIcon, ibProfileIcon, llFares, llHome, llLines, llProfile, tvFaresIcon,
          tvHomeIcon, tvLinesIcon, tvProfileIcon);
    }
    // Resolves the failing id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
