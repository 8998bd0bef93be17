/*
 * Binds the test-entry layout, whose root is a LinearLayout holding two grid views and two
 * buttons. inflate builds the root detached, attaches it only on request, and passes it to bind;
 * bind can also be called directly on a view that is already inflated. bind resolves the four
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * one not found, so every public field is non-null on a built binding.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * View binding for the layout resource {@code R.layout.activity_testentry}.
 */
public final class ActivityTestentryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding for the view with ID {@code biz_entry_grid_view}.
   */
  @NonNull
  public final GridView bizEntryGridView;

  /**
   * The binding for the view with ID {@code btnSelectEnv}.
   */
  @NonNull
  public final AppCompatButton btnSelectEnv;

  /**
   * The binding for the view with ID {@code btnSelectNetworkConfig}.
   */
  @NonNull
  public final AppCompatButton btnSelectNetworkConfig;

  /**
   * The binding for the view with ID {@code global_grid_view}.
   */
  @NonNull
  public final GridView globalGridView;

  /**
   * Private; only bind creates instances, after all four lookups have succeeded.
   */
  private ActivityTestentryBinding(@NonNull LinearLayout rootView,
      @NonNull GridView bizEntryGridView, @NonNull AppCompatButton btnSelectEnv,
      @NonNull AppCompatButton btnSelectNetworkConfig, @NonNull GridView globalGridView) {
    this.rootView = rootView;
    this.bizEntryGridView = bizEntryGridView;
    this.btnSelectEnv = btnSelectEnv;
    this.btnSelectNetworkConfig = btnSelectNetworkConfig;
    this.globalGridView = globalGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is the LinearLayout root;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_testentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestentryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this block with id set to the failing resource, skipping the
    // constructor call.
    missingId: {
      id = R.id.biz_entry_grid_view;
      GridView bizEntryGridView = ViewBindings.findChildViewById(rootView, id);
      if (bizEntryGridView == null) {
        break missingId;
      }

      id = R.id.btnSelectEnv;
      AppCompatButton btnSelectEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEnv == null) {
        break missingId;
      }

      id = R.id.btnSelectNetworkConfig;
      AppCompatButton btnSelectNetworkConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNetworkConfig == null) {
        break missingId;
      }

      id = R.id.global_grid_view;
      GridView globalGridView = ViewBindings.findChildViewById(rootView, id);
      if (globalGridView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child was found.
      return new ActivityTestentryBinding((LinearLayout) rootView, bizEntryGridView, btnSelectEnv,
          btnSelectNetworkConfig, globalGridView);
    }
    // For example, if btnSelectNetworkConfig is absent, id is R.id.btnSelectNetworkConfig and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
