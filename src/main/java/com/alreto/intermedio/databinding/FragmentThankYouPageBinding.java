/*
 * Binds the sixteen child views of the fragment_thank_you_page layout, including a button, two
 * images, several containers and eight TextViews, into public final fields. inflate creates the
 * tree and passes its root to bind. bind resolves each id in a fixed order, then either builds the
 * binding through the private constructor or throws a NullPointerException for the first id it
 * cannot find. The root must be a ConstraintLayout, since bind casts it to that type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class FragmentThankYouPageBinding implements ViewBinding {
  /**
   * This is the root received by bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * Held as a plain View, so any view class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageExit;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout lyCurrentBalance;

  /**
   * Typed as LinearLayoutCompat, so the view with the toolbar id must be that class or a subclass.
   * Otherwise bind fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftBalance;

  @NonNull
  public final TextView tvGiftBalanceTittle;

  @NonNull
  public final TextView tvLastBalance;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The constructor stores its arguments as given, and bind passes them in field order. The eight
   * TextView parameters sit side by side, so swapping two in the call would still compile and bind
   * a text to the wrong field.
   */
  private FragmentThankYouPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull View divider, @NonNull ImageView imageExit,
      @NonNull ImageView imageTop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout lyCurrentBalance,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView tvBalance, @NonNull TextView tvContent,
      @NonNull TextView tvGiftBalance, @NonNull TextView tvGiftBalanceTittle,
      @NonNull TextView tvLastBalance, @NonNull TextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.divider = divider;
    this.imageExit = imageExit;
    this.imageTop = imageTop;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.lyCurrentBalance = lyCurrentBalance;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvContent = tvContent;
    this.tvGiftBalance = tvGiftBalance;
    this.tvGiftBalanceTittle = tvGiftBalanceTittle;
    this.tvLastBalance = tvLastBalance;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The root is inflated unattached and,
   * when requested, added to parent explicitly before binding.
   */
  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Field names are camel-case forms of underscored ids, for example btnFinish from btn_finish
    // and tvMsg2 from tv_msg_2. The exception reports the underscored id.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_exit;
      ImageView imageExit = ViewBindings.findChildViewById(rootView, id);
      if (imageExit == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ly_current_balance;
      LinearLayout lyCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_balance;
      TextView tvGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift_balance_tittle;
      TextView tvGiftBalanceTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBalanceTittle == null) {
        break missingId;
      }

      id = R.id.tv_last_balance;
      TextView tvLastBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBalance == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // tv_msg_2 is checked after tv_msg, so if both are missing only tv_msg is reported.
      id = R.id.tv_msg_2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups return non-null, so every constructor
      // argument meets its @NonNull annotation.
      return new FragmentThankYouPageBinding((ConstraintLayout) rootView, btnFinish, divider,
          imageExit, imageTop, layoutBottom, layoutTop, lyCurrentBalance, toolbar, tvBalance,
          tvContent, tvGiftBalance, tvGiftBalanceTittle, tvLastBalance, tvMsg, tvMsg2, tvToolbar);
    }
    // id still holds the value set just before the failing lookup. For example, if the tv_content
    // TextView is absent, id is R.id.tv_content and the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
