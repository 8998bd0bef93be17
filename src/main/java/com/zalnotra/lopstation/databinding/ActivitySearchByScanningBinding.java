/*
 * Holds typed references to the views of the scanning-search layout, so callers need no manual
 * lookups. inflate builds the layout detached, attaches it only on request, and hands the root to
 * bind; bind can also wrap a view that is already inflated. bind checks each required child in a
 * fixed order and throws a NullPointerException naming the first absent ID, so a binding is only
 * built once every field has a non-null view. The root ConstraintLayout is stored twice, privately
 * for getRoot and publicly as rootView, and both hold the same object.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView;
import com.zalnotra.lopstation.uikit.InboundScannerAlert;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

/**
 * View binding for the layout resource {@code R.layout.activity_search_by_scanning}.
 */
public final class ActivitySearchByScanningBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root here and to the public rootView field, so both
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding for the view with ID {@code alerter}.
   */
  @NonNull
  public final InboundScannerAlert alerter;

  /**
   * The binding for the view with ID {@code btn_enable_camera}.
   */
  @NonNull
  public final AppCompatButton btnEnableCamera;

  /**
   * The binding for the view with ID {@code layoutScanDescription}.
   */
  @NonNull
  public final LinearLayout layoutScanDescription;

  /**
   * The binding for the view with ID {@code layoutToolbar}.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The binding for the view with ID {@code scanner_view}.
   */
  @NonNull
  public final XiniaoScannerView scannerView;

  /**
   * The binding for the view with ID {@code svInfo}.
   */
  @NonNull
  public final StationSearchView svInfo;

  /**
   * Private, so instances come only from bind; the argument order must match the call in bind,
   * where rootView_ is passed in both the first and sixth positions.
   */
  private ActivitySearchByScanningBinding(@NonNull ConstraintLayout rootView_,
      @NonNull InboundScannerAlert alerter, @NonNull AppCompatButton btnEnableCamera,
      @NonNull LinearLayout layoutScanDescription, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout rootView, @NonNull XiniaoScannerView scannerView,
      @NonNull StationSearchView svInfo) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.alerter = alerter;
    this.btnEnableCamera = btnEnableCamera;
    this.layoutScanDescription = layoutScanDescription;
    this.layoutToolbar = layoutToolbar;
    this.scannerView = scannerView;
    this.svInfo = svInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySearchByScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller must add getRoot() to a hierarchy or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the returned view is the layout root itself
    // rather than the parent; attaching is done separately below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_by_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByScanningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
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

      id = R.id.layoutScanDescription;
      LinearLayout layoutScanDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanDescription == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own binding instead of
      // being stored directly; that nested bind runs before the remaining lookups.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after the first four lookups have passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scanner_view;
      XiniaoScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.svInfo;
      StationSearchView svInfo = ViewBindings.findChildViewById(rootView, id);
      if (svInfo == null) {
        break missingId;
      }

      return new ActivitySearchByScanningBinding(rootView_, alerter,
          btnEnableCamera, layoutScanDescription, binding_layoutToolbar, rootView_, scannerView,
          svInfo);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // alerter is found but btn_enable_camera is not, the message names btn_enable_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
