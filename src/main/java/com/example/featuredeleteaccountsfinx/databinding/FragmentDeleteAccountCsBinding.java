/*
 * A view binding for the fragment_delete_account_cs layout. inflate builds the tree and passes its
 * top view to bind. bind looks up eight children by id: an options container, a continue button, a
 * checkbox with its text row, a close image, a message text, a header row and a WebView. It stores
 * them with the root in final public fields. A binding exists only when all eight were found;
 * otherwise bind throws a NullPointerException that names the missing id. getRoot returns the
 * ConstraintLayout that the fragment uses as its view.
 */
package com.example.featuredeleteaccountsfinx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.featuredeleteaccountsfinx.R;

public final class FragmentDeleteAccountCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomOptions;

  @NonNull
  public final AppCompatButton btContinueDelete;

  @NonNull
  public final CheckBox checkContinueDeliteAcount;

  @NonNull
  public final LinearLayout checkText;

  @NonNull
  public final ImageView closeFragment;

  @NonNull
  public final TextView continueDeliteMessage;

  @NonNull
  public final LinearLayout headerDelateAccount;

  /**
   * The WebView is only located and held here; nothing in this binding configures it or loads
   * content into it.
   */
  @NonNull
  public final WebView webContentDisplay;

  private FragmentDeleteAccountCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOptions, @NonNull AppCompatButton btContinueDelete,
      @NonNull CheckBox checkContinueDeliteAcount, @NonNull LinearLayout checkText,
      @NonNull ImageView closeFragment, @NonNull TextView continueDeliteMessage,
      @NonNull LinearLayout headerDelateAccount, @NonNull WebView webContentDisplay) {
    this.rootView = rootView;
    this.bottomOptions = bottomOptions;
    this.btContinueDelete = btContinueDelete;
    this.checkContinueDeliteAcount = checkContinueDeliteAcount;
    this.checkText = checkText;
    this.closeFragment = closeFragment;
    this.continueDeliteMessage = continueDeliteMessage;
    this.headerDelateAccount = headerDelateAccount;
    this.webContentDisplay = webContentDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind needs; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_delete_account_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are checked in field order and the first absent one stops the search. For example, if
    // check_text and closeFragment are both absent, only check_text is reported.
    missingId: {
      id = R.id.bottom_options;
      ConstraintLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = R.id.bt_continue_delete;
      AppCompatButton btContinueDelete = ViewBindings.findChildViewById(rootView, id);
      if (btContinueDelete == null) {
        break missingId;
      }

      id = R.id.check_continue_delite_acount;
      CheckBox checkContinueDeliteAcount = ViewBindings.findChildViewById(rootView, id);
      if (checkContinueDeliteAcount == null) {
        break missingId;
      }

      id = R.id.check_text;
      LinearLayout checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.closeFragment;
      ImageView closeFragment = ViewBindings.findChildViewById(rootView, id);
      if (closeFragment == null) {
        break missingId;
      }

      id = R.id.continue_delite_message;
      TextView continueDeliteMessage = ViewBindings.findChildViewById(rootView, id);
      if (continueDeliteMessage == null) {
        break missingId;
      }

      id = R.id.header_delateAccount;
      LinearLayout headerDelateAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerDelateAccount == null) {
        break missingId;
      }

      // The WebView is checked last, so its id is reported only when the seven views before it
      // were found.
      id = R.id.webContentDisplay;
      WebView webContentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (webContentDisplay == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentDeleteAccountCsBinding((ConstraintLayout) rootView, bottomOptions,
          btContinueDelete, checkContinueDeliteAcount, checkText, closeFragment,
          continueDeliteMessage, headerDelateAccount, webContentDisplay);
    }
    // The id variable still holds the failing lookup, so the resulting name, such as
    // package:id/bottom_options, points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
