/*
 * Holds typed references into the list-row layout R.layout.view_line_list_element, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind finds three children by ID and
 * reuses the root itself for one field. It throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class ViewLineListElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching.
   */
  @NonNull
  public final LinearLayout llViewSearchEntry;

  @NonNull
  public final LinearLayout llroutes;

  @NonNull
  public final TextView tvNameState;

  private ViewLineListElementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull LinearLayout llViewSearchEntry, @NonNull LinearLayout llroutes,
      @NonNull TextView tvNameState) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.llViewSearchEntry = llViewSearchEntry;
    this.llroutes = llroutes;
    this.tvNameState = tvNameState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. Inflating with attach false and then
   * calling addView gives the same result as an attaching inflate, and it still returns the row
   * root, not the parent.
   */
  @NonNull
  public static ViewLineListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineListElementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. With
    // img_state present but llroutes absent, the message names llroutes.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own view cannot be
      // found that way and is taken by cast instead.
      LinearLayout llViewSearchEntry = (LinearLayout) rootView;

      id = R.id.llroutes;
      LinearLayout llroutes = ViewBindings.findChildViewById(rootView, id);
      if (llroutes == null) {
        break missingId;
      }

      id = R.id.tv_name_state;
      TextView tvNameState = ViewBindings.findChildViewById(rootView, id);
      if (tvNameState == null) {
        break missingId;
      }

      return new ViewLineListElementBinding((LinearLayout) rootView, imgState, llViewSearchEntry,
          llroutes, tvNameState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
