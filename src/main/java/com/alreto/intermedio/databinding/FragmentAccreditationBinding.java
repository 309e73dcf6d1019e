/*
 * Binds R.layout.fragment_accreditation. inflate creates the view tree, and bind resolves six
 * children (four TextViews, a Button and an ImageView) into public final fields next to the root
 * ConstraintLayout. bind checks the ids one after another and stops at the first null. The object
 * is built only when all six were found; otherwise a NullPointerException names the missing id.
 */
package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_accreditation}.
 */
public final class FragmentAccreditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amoutnAccreditation;

  @NonNull
  public final Button btnAccreditation;

  @NonNull
  public final TextView contentAccreditation;

  @NonNull
  public final ImageView imageAcreditation;

  @NonNull
  public final TextView msgAccreditation;

  @NonNull
  public final TextView titleAccreditation;

  /**
   * Private so that bind is the only way in; bind has already checked each argument for null.
   */
  private FragmentAccreditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amoutnAccreditation, @NonNull Button btnAccreditation,
      @NonNull TextView contentAccreditation, @NonNull ImageView imageAcreditation,
      @NonNull TextView msgAccreditation, @NonNull TextView titleAccreditation) {
    this.rootView = rootView;
    this.amoutnAccreditation = amoutnAccreditation;
    this.btnAccreditation = btnAccreditation;
    this.contentAccreditation = contentAccreditation;
    this.imageAcreditation = imageAcreditation;
    this.msgAccreditation = msgAccreditation;
    this.titleAccreditation = titleAccreditation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which gives a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned View is the layout root that bind
    // needs. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_accreditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccreditationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If both btn_accreditation and msg_accreditation are absent, id
    // still holds btn_accreditation when the break fires, so only that one is reported.
    missingId: {
      id = R.id.amoutn_accreditation;
      TextView amoutnAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (amoutnAccreditation == null) {
        break missingId;
      }

      id = R.id.btn_accreditation;
      Button btnAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (btnAccreditation == null) {
        break missingId;
      }

      id = R.id.content_accreditation;
      TextView contentAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (contentAccreditation == null) {
        break missingId;
      }

      id = R.id.image_acreditation;
      ImageView imageAcreditation = ViewBindings.findChildViewById(rootView, id);
      if (imageAcreditation == null) {
        break missingId;
      }

      id = R.id.msg_accreditation;
      TextView msgAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (msgAccreditation == null) {
        break missingId;
      }

      id = R.id.title_accreditation;
      TextView titleAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (titleAccreditation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAccreditationBinding((ConstraintLayout) rootView, amoutnAccreditation,
          btnAccreditation, contentAccreditation, imageAcreditation, msgAccreditation,
          titleAccreditation);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
