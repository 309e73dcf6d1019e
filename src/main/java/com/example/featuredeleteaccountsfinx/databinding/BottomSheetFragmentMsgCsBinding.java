/*
 * A view binding for the bottom_sheet_fragment_msg_cs layout. inflate turns the layout into a view
 * tree and hands its top view to bind. bind looks up a button, a Lottie animation view and three
 * text views by id, then passes them with the root to the private constructor. Callers reach the
 * children through the public fields, and getRoot returns the view that the host displays. A
 * binding is only built when every child is found, so none of its fields hold null.
 */
package com.example.featuredeleteaccountsfinx.databinding;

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
import com.example.featuredeleteaccountsfinx.R;

public final class BottomSheetFragmentMsgCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LottieAnimationView mainAnimation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetFragmentMsgCsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull LottieAnimationView mainAnimation,
      @NonNull TextView tvContent, @NonNull TextView tvContentBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.mainAnimation = mainAnimation;
    this.tvContent = tvContent;
    this.tvContentBottom = tvContentBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentMsgCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top view gets no layout parameters from a parent,
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentMsgCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own top view, which bind needs; the view is
    // attached by hand afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_msg_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentMsgCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are checked in the order listed, so only the first missing one is reported. For example,
    // if main_animation and tv_title are both absent, the message names main_animation.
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

      id = R.id.tv_content_bottom;
      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new BottomSheetFragmentMsgCsBinding((LinearLayout) rootView, btnContinue,
          mainAnimation, tvContent, tvContentBottom, tvTitle);
    }
    // getResourceName gives a readable name of the form package:id/tv_title, so the exception
    // shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
