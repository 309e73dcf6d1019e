/*
 * Binds the credit-trip layout: a ConstraintLayout root with a ViewPager2, a LinearLayout
 * container and a ProgressBar. bind looks those three up by id in that order and builds the
 * binding if all are found. Otherwise it stops at the first one absent and throws a
 * NullPointerException naming it. The root is exposed twice, through getRoot and through the root
 * field, both holding the same object.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alreto.intermedio.R;

public final class CreditTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ViewPager2 introSliderViewPager;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Same object as rootView: bind fills it by casting the passed-in root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private CreditTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorsContainer, @NonNull ViewPager2 introSliderViewPager,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.indicatorsContainer = indicatorsContainer;
    this.introSliderViewPager = introSliderViewPager;
    this.pbLoading = pbLoading;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. If attachToParent is true
    // and parent is null, the call fails at addView below.
    View root = inflater.inflate(R.layout.credit_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditTripBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are missing: the
      // first missing one in this sequence wins.
      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.introSliderViewPager;
      ViewPager2 introSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introSliderViewPager == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.pbLoading, but that lookup has already succeeded
      // and nothing after it can break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView is passed both as the root and as root, so getRoot() and the root field share one
      // instance.
      return new CreditTripBinding((ConstraintLayout) rootView, indicatorsContainer,
          introSliderViewPager, pbLoading, root);
    }
    // id is whichever of the three looked-up ids failed. For example, with introSliderViewPager
    // absent, id is R.id.introSliderViewPager and pbLoading is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
