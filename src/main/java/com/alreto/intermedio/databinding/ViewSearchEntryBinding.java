/*
 * Holds typed references into the search-entry layout R.layout.view_search_entry, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds the image and the text
 * child by ID and reuses the root as llViewSearchEntry. A missing child raises a
 * NullPointerException naming its ID.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

public final class ViewSearchEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchEntryImage;

  /**
   * Same object as rootView, filled by cast.
   */
  @NonNull
  public final LinearLayout llViewSearchEntry;

  @NonNull
  public final TextView tvSearchImageName;

  private ViewSearchEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchEntryImage, @NonNull LinearLayout llViewSearchEntry,
      @NonNull TextView tvSearchImageName) {
    this.rootView = rootView;
    this.ivSearchEntryImage = ivSearchEntryImage;
    this.llViewSearchEntry = llViewSearchEntry;
    this.tvSearchImageName = tvSearchImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchEntryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current search, so after a break it names the missing view. If
    // ivSearchEntryImage is absent, tvSearchImageName is never looked up.
    missingId: {
      id = R.id.ivSearchEntryImage;
      ImageView ivSearchEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEntryImage == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root itself.
      LinearLayout llViewSearchEntry = (LinearLayout) rootView;

      id = R.id.tvSearchImageName;
      TextView tvSearchImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchImageName == null) {
        break missingId;
      }

      return new ViewSearchEntryBinding((LinearLayout) rootView, ivSearchEntryImage,
          llViewSearchEntry, tvSearchImageName);
    }
    // Converts the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
