/*
 * Binds R.layout.fragment_bottom_share_navigation_bar: its root LinearLayout plus an ImageButton,
 * a LinearLayout and a TextView found by id. inflate builds the tree and delegates to bind. bind
 * returns a binding only if all three views are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
 * A view binding class for the layout {@code R.layout.fragment_bottom_share_navigation_bar}.
 */
public final class FragmentBottomShareNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShare;

  /**
   * Reachable only from bind, after the three views have been found non-null.
   */
  private FragmentBottomShareNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibShare, @NonNull LinearLayout llShare, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ibShare = ibShare;
    this.llShare = llShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomShareNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomShareNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent to get its layout params but not attached, so root is the layout's own
    // root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_share_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomShareNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run ibShare, llShare, tvShare. A missing llShare leaves id at R.id.llShare, and
    // tvShare is never looked up.
    missingId: {
      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentBottomShareNavigationBarBinding((LinearLayout) rootView, ibShare, llShare,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
