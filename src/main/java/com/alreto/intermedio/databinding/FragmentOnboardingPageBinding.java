/*
 * Binds the onboarding page layout to typed fields, so callers reach its views without repeated id
 * lookups. An instance comes only from inflate, which inflates the layout and passes the root to
 * bind, or from bind called directly on a root that is already inflated. bind looks up twenty-one
 * child views in a fixed order. It either returns a binding that holds all of them or throws on
 * the first one that is absent. The root must be a ConstraintLayout, and every public field is
 * non-null once an instance exists.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. An instance keeps
 * strong references to the root and to every bound view for as long as it is held.
 */
public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor, so callers never need to
   * null-check it. bind throws rather than build a binding with any of these views missing.
   */
  @NonNull
  public final AppCompatButton btInitSession;

  @NonNull
  public final AppCompatButton btInvitado;

  @NonNull
  public final AppCompatButton btSignup;

  @NonNull
  public final AppCompatButton btstartapp;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The Guideline is looked up like any other view, so the layout must contain it under this id or
   * bind fails.
   */
  @NonNull
  public final Guideline gSixtyPercentHGuideline;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final AppCompatImageView lefttArrowOnboarding;

  @NonNull
  public final LinearLayoutCompat llPagesDots;

  @NonNull
  public final LinearLayoutCompat llPagesDotsCardView;

  @NonNull
  public final AppCompatImageView rightArrowOnboarding;

  @NonNull
  public final AppCompatButton tvPageOption;

  @NonNull
  public final TextView tvPageText;

  @NonNull
  public final AppCompatButton tvRepeatPageOption;

  @NonNull
  public final TextView tvTitlePageText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * The four vPageDot views have separate ids and each one is required. They are not grouped into
   * an array, so code that walks them must name all four.
   */
  @NonNull
  public final View vPageDot1;

  @NonNull
  public final View vPageDot2;

  @NonNull
  public final View vPageDot3;

  @NonNull
  public final View vPageDot4;

  /**
   * Private, so bind is the only way to get an instance. bind must pass its locals in this
   * parameter order, because several parameters share a type (five AppCompatButtons, four Views)
   * and a swapped pair would still compile.
   */
  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btInitSession, @NonNull AppCompatButton btInvitado,
      @NonNull AppCompatButton btSignup, @NonNull AppCompatButton btstartapp,
      @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Guideline gSixtyPercentHGuideline, @NonNull ImageView ivPageImage,
      @NonNull AppCompatImageView lefttArrowOnboarding, @NonNull LinearLayoutCompat llPagesDots,
      @NonNull LinearLayoutCompat llPagesDotsCardView,
      @NonNull AppCompatImageView rightArrowOnboarding, @NonNull AppCompatButton tvPageOption,
      @NonNull TextView tvPageText, @NonNull AppCompatButton tvRepeatPageOption,
      @NonNull TextView tvTitlePageText, @NonNull TextView tvTitleText, @NonNull View vPageDot1,
      @NonNull View vPageDot2, @NonNull View vPageDot3, @NonNull View vPageDot4) {
    this.rootView = rootView;
    this.btInitSession = btInitSession;
    this.btInvitado = btInvitado;
    this.btSignup = btSignup;
    this.btstartapp = btstartapp;
    this.cardView2 = cardView2;
    this.constraintLayout5 = constraintLayout5;
    this.gSixtyPercentHGuideline = gSixtyPercentHGuideline;
    this.ivPageImage = ivPageImage;
    this.lefttArrowOnboarding = lefttArrowOnboarding;
    this.llPagesDots = llPagesDots;
    this.llPagesDotsCardView = llPagesDotsCardView;
    this.rightArrowOnboarding = rightArrowOnboarding;
    this.tvPageOption = tvPageOption;
    this.tvPageText = tvPageText;
    this.tvRepeatPageOption = tvRepeatPageOption;
    this.tvTitlePageText = tvTitlePageText;
    this.tvTitleText = tvTitleText;
    this.vPageDot1 = vPageDot1;
    this.vPageDot2 = vPageDot2;
    this.vPageDot3 = vPageDot3;
    this.vPageDot4 = vPageDot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so layout_ attributes on the layout's root have no parent to
   * resolve against. The caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. A parent, when given, only supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. rootView must be a ConstraintLayout and
   * must contain every id checked below.
   */
  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // throw.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that returned null.
      // If several views are missing, the order of these steps decides which one is reported.
      id = R.id.btInitSession;
      // findChildViewById is generic, so assigning its result to an AppCompatButton local casts
      // it. A view of another class under this id throws ClassCastException here instead of giving
      // null.
      AppCompatButton btInitSession = ViewBindings.findChildViewById(rootView, id);
      if (btInitSession == null) {
        break missingId;
      }

      id = R.id.btInvitado;
      AppCompatButton btInvitado = ViewBindings.findChildViewById(rootView, id);
      if (btInvitado == null) {
        break missingId;
      }

      id = R.id.btSignup;
      AppCompatButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.btstartapp;
      AppCompatButton btstartapp = ViewBindings.findChildViewById(rootView, id);
      if (btstartapp == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.gSixtyPercentHGuideline;
      Guideline gSixtyPercentHGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gSixtyPercentHGuideline == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is in camel case; both refer
      // to the same view.
      id = R.id.leftt_arrow_onboarding;
      AppCompatImageView lefttArrowOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (lefttArrowOnboarding == null) {
        break missingId;
      }

      id = R.id.llPagesDots;
      LinearLayoutCompat llPagesDots = ViewBindings.findChildViewById(rootView, id);
      if (llPagesDots == null) {
        break missingId;
      }

      id = R.id.llPagesDotsCardView;
      LinearLayoutCompat llPagesDotsCardView = ViewBindings.findChildViewById(rootView, id);
      if (llPagesDotsCardView == null) {
        break missingId;
      }

      id = R.id.right_arrow_onboarding;
      AppCompatImageView rightArrowOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowOnboarding == null) {
        break missingId;
      }

      id = R.id.tvPageOption;
      AppCompatButton tvPageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOption == null) {
        break missingId;
      }

      id = R.id.tvPageText;
      TextView tvPageText = ViewBindings.findChildViewById(rootView, id);
      if (tvPageText == null) {
        break missingId;
      }

      id = R.id.tvRepeatPageOption;
      AppCompatButton tvRepeatPageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPageOption == null) {
        break missingId;
      }

      id = R.id.tvTitlePageText;
      TextView tvTitlePageText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePageText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.vPageDot1;
      View vPageDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vPageDot1 == null) {
        break missingId;
      }

      id = R.id.vPageDot2;
      View vPageDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vPageDot2 == null) {
        break missingId;
      }

      id = R.id.vPageDot3;
      View vPageDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vPageDot3 == null) {
        break missingId;
      }

      id = R.id.vPageDot4;
      View vPageDot4 = ViewBindings.findChildViewById(rootView, id);
      if (vPageDot4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup has succeeded.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, btInitSession,
          btInvitado, btSignup, btstartapp, cardView2, constraintLayout5, gSixtyPercentHGuideline,
          ivPageImage, lefttArrowOnboarding, llPagesDots, llPagesDotsCardView, rightArrowOnboarding,
          tvPageOption, tvPageText, tvRepeatPageOption, tvTitlePageText, tvTitleText, vPageDot1,
          vPageDot2, vPageDot3, vPageDot4);
    }
    // Reached only through a break. The id is turned back into its full resource name, so a
    // missing btSignup gives "Missing required view with ID: " followed by a name in
    // package:id/btSignup form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
