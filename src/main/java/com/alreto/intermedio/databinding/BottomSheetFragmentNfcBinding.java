/*
 * Binds the NFC bottom sheet's views: inflate builds the layout and hands its root to bind, which
 * finds each required child by id and keeps it in a public final field. A missing child stops bind
 * with a NullPointerException naming that id's resource, so a layout that drops or renames one of
 * these ids fails when bound rather than on first use. getRoot returns the LinearLayout root that
 * bind received.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alreto.intermedio.R;

/**
 * A view binding class for the layout {@code R.layout.bottom_sheet_fragment_nfc}.
 */
public final class BottomSheetFragmentNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LottieAnimationView mainAnimation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBalance;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetFragmentNfcBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull LottieAnimationView mainAnimation, @NonNull TextView tvContent,
      @NonNull TextView tvContentBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.mainAnimation = mainAnimation;
    this.tvContent = tvContent;
    this.tvContentBalance = tvContentBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetFragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below so that bind still receives that root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentNfcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a child is missing the break leaves id naming the
    // one that failed; lookups run in the order the fields are declared.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.main_animation;
      LottieAnimationView mainAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mainAnimation == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_content_balance;
      TextView tvContentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBalance == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new BottomSheetFragmentNfcBinding((LinearLayout) rootView, btnContinue, mainAnimation,
          tvContent, tvContentBalance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
