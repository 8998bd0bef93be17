/*
 * Binds the inbound screen layout, whose LinearLayout root holds a FrameLayout container, a
 * Material TabLayout and a guide text view. inflate builds the tree from R.layout.activity_inbound
 * and passes it to bind. bind looks up the three IDs in order and either returns a complete
 * binding or throws, naming the first missing ID.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnotra.lopstation.R;

public final class ActivityInboundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvGuide;

  /**
   * The constructor is private, so a binding exists only after bind has found all three children.
   */
  private ActivityInboundBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TabLayout tabs, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inbound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // If container is absent, tabs and tv_guide are not searched, and the error names container
      // even when they are missing too.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after all three
      // lookups succeeded.
      return new ActivityInboundBinding((LinearLayout) rootView, container, tabs, tvGuide);
    }
    // The resolved name takes the form package:id/tabs for a missing tab strip, which is easier to
    // trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
