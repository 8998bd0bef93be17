/*
 * Binds the 3PL handover scanner screen. Its CoordinatorLayout root holds a scan alert view, a
 * camera enable button, a scanner view, a search view and two included sub-layouts. inflate builds
 * the tree from R.layout.activity_handover_3pl_scanner and hands it to bind, which resolves the
 * children in a fixed order and returns an instance only when every one is present. The bottom
 * sheet and toolbar includes are each found as a plain View and then wrapped by their own binding
 * classes, which handle their inner views.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView;
import com.zalnotra.lopstation.uikit.InboundScannerAlert;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

public final class ActivityHandover3plScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final InboundScannerAlert alerter;

  @NonNull
  public final AppCompatButton btnEnableCamera;

  @NonNull
  public final ViewHandover3plBottomSheetBinding layoutBottomSheet;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Holds the same CoordinatorLayout as rootView_, the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final XiniaoScannerView scannerView;

  @NonNull
  public final StationSearchView searchView;

  private ActivityHandover3plScannerBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull InboundScannerAlert alerter, @NonNull AppCompatButton btnEnableCamera,
      @NonNull ViewHandover3plBottomSheetBinding layoutBottomSheet,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull CoordinatorLayout rootView,
      @NonNull XiniaoScannerView scannerView, @NonNull StationSearchView searchView) {
    this.rootView_ = rootView_;
    this.alerter = alerter;
    this.btnEnableCamera = btnEnableCamera;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutToolbar = layoutToolbar;
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHandover3plScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandover3plScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_handover_3pl_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandover3plScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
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
      // Found as a generic View because interpreting the include's contents is left to
      // ViewHandover3plBottomSheetBinding.bind on the next step.
      View layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      ViewHandover3plBottomSheetBinding binding_layoutBottomSheet = ViewHandover3plBottomSheetBinding.bind(layoutBottomSheet);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is treated the same way: only its presence is checked here, and
      // LayoutToolbarBinding.bind handles its children.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // A root that is not a CoordinatorLayout throws ClassCastException here, after both includes
      // were bound but before scanner_view is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // rootView is passed twice, as rootView_ for getRoot and, through root, as the public
      // rootView field.
      return new ActivityHandover3plScannerBinding((CoordinatorLayout) rootView, alerter,
          btnEnableCamera, binding_layoutBottomSheet, binding_layoutToolbar, root, scannerView,
          searchView);
    }
    // The message carries the resolved name; a missing search_view, for example, appears as a name
    // of the form package:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
