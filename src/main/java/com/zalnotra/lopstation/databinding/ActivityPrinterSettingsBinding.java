/*
 * Binds the activity_printer_settings layout: a LinearLayout root holding a FrameLayout container
 * and a TabLayout. Both inflate methods end in bind, which finds the two views in order. If either
 * is missing, it throws and names the first one absent.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnotra.lopstation.R;

public final class ActivityPrinterSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  private ActivityPrinterSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what gets bound. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_printer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked before tabs, so if both are absent, only container is named in the
      // exception.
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

      // Both lookups succeeded here. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityPrinterSettingsBinding((LinearLayout) rootView, container, tabs);
    }
    // Converts the failing numeric ID into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
