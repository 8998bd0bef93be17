/*
 * Binds the xiniao_scanner_view layout: a CoordinatorLayout root holding the scan area
 * FrameLayout, a flash ImageView, a ScannerAlert, a ScannerIndicatorView and an included
 * tracking-number bottom sheet. bind looks up each child by ID in order and, for the included
 * sheet, delegates to XiniaoBottomSheetTrackingNumbersBinding.bind, giving a nested binding rather
 * than a plain view. Any missing ID aborts with a NullPointerException naming it.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.xiniao.ScannerAlert;
import com.zalnotra.xiniao.ScannerIndicatorView;
import com.zalnotra.zxing.client.android.R;

public final class XiniaoScannerViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScannerAlert alerter;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final FrameLayout scanView;

  /**
   * Nested binding for the included bottom sheet; its rvScannedBarcodes and tvNoTrackingNumber are
   * reached through it.
   */
  @NonNull
  public final XiniaoBottomSheetTrackingNumbersBinding scannedParcels;

  @NonNull
  public final ScannerIndicatorView scannerIndicator;

  private XiniaoScannerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScannerAlert alerter, @NonNull ImageView btnFlash, @NonNull FrameLayout scanView,
      @NonNull XiniaoBottomSheetTrackingNumbersBinding scannedParcels,
      @NonNull ScannerIndicatorView scannerIndicator) {
    this.rootView = rootView;
    this.alerter = alerter;
    this.btnFlash = btnFlash;
    this.scanView = scanView;
    this.scannedParcels = scannedParcels;
    this.scannerIndicator = scannerIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiniaoScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiniaoScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true it is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xiniao_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiniaoScannerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.alerter;
      ScannerAlert alerter = ViewBindings.findChildViewById(rootView, id);
      if (alerter == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.scan_view;
      FrameLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.scanned_parcels;
      // Looked up as a plain View because the ID marks an included layout; its type is enforced by
      // the nested bind.
      View scannedParcels = ViewBindings.findChildViewById(rootView, id);
      if (scannedParcels == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing child inside the sheet,
      // naming that child's ID rather than scanned_parcels, and it also requires the included root
      // to be a LinearLayout.
      XiniaoBottomSheetTrackingNumbersBinding binding_scannedParcels = XiniaoBottomSheetTrackingNumbersBinding.bind(scannedParcels);

      id = R.id.scanner_indicator;
      ScannerIndicatorView scannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scannerIndicator == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-CoordinatorLayout root
      // fails here with ClassCastException.
      return new XiniaoScannerViewBinding((CoordinatorLayout) rootView, alerter, btnFlash,
          scanView, binding_scannedParcels, scannerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
