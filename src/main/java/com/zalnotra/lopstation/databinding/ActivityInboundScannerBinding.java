/*
 * Binds the activity_inbound_scanner layout to typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload inflates the layout and hands the root to bind,
 * and bind can also be called directly on a root that was inflated elsewhere. bind finds each
 * required child in a fixed order, wraps the three included layouts in their own binding classes,
 * and builds the instance through the private constructor, so every field is set once and is
 * non-null. If any child is missing, no instance is made and a NullPointerException names the
 * first id that was not found.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView;
import com.zalnotra.lopstation.uikit.InboundScannerAlert;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

public final class ActivityInboundScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final InboundScannerAlert alerter;

  @NonNull
  public final AppCompatButton btnEnableCamera;

  /**
   * This field and the two below are nested bindings rather than views; each is built by its own
   * bind from the child found under the matching include id.
   */
  @NonNull
  public final ViewDopInboundScanBottomSheetBinding layoutBottomSheet;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPendingParcelsWarningBinding layoutWarning;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XiniaoScannerView scannerView;

  @NonNull
  public final StationSearchView searchView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningAction;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityInboundScannerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull InboundScannerAlert alerter, @NonNull AppCompatButton btnEnableCamera,
      @NonNull ViewDopInboundScanBottomSheetBinding layoutBottomSheet,
      @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull ViewPendingParcelsWarningBinding layoutWarning,
      @NonNull ConstraintLayout rootView, @NonNull XiniaoScannerView scannerView,
      @NonNull StationSearchView searchView, @NonNull TabLayout tabs, @NonNull TextView tvWarning,
      @NonNull TextView tvWarningAction) {
    this.rootView_ = rootView_;
    this.alerter = alerter;
    this.btnEnableCamera = btnEnableCamera;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutToolbar = layoutToolbar;
    this.layoutWarning = layoutWarning;
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.searchView = searchView;
    this.tabs = tabs;
    this.tvWarning = tvWarning;
    this.tvWarningAction = tvWarningAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInboundScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboundScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it while still leaving the
    // root unattached, so attaching happens only through the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_inbound_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboundScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still holding the id that was just tried.
    missingId: {
      id = R.id.alerter;
      InboundScannerAlert alerter = ViewBindings.findChildViewById(rootView, id);
      if (alerter == null) {
        break missingId;
      }

      id = R.id.btn_enable_camera;
      AppCompatButton btnEnableCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCamera == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      View layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception before any later lookup here runs.
      ViewDopInboundScanBottomSheetBinding binding_layoutBottomSheet = ViewDopInboundScanBottomSheetBinding.bind(layoutBottomSheet);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_warning;
      View layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }
      ViewPendingParcelsWarningBinding binding_layoutWarning = ViewPendingParcelsWarningBinding.bind(layoutWarning);

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with a
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scanner_view;
      XiniaoScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      StationSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_action;
      TextView tvWarningAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningAction == null) {
        break missingId;
      }

      return new ActivityInboundScannerBinding(rootLayout, alerter,
          btnEnableCamera, binding_layoutBottomSheet, binding_layoutToolbar, binding_layoutWarning,
          rootLayout, scannerView, searchView, tabs, tvWarning, tvWarningAction);
    }
    // Example: if only tabs is absent, every check before it passes and id equals R.id.tabs. The
    // message is then "Missing required view with ID: " followed by the full name, in the form
    // <package>:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
