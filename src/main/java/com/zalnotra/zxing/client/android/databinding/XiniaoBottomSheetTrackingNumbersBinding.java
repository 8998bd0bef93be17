/*
 * Binds the xiniao_bottom_sheet_tracking_numbers layout: a LinearLayout root holding a
 * RecyclerView for scanned barcodes and a TextView for the no-tracking-number state. inflate
 * creates the tree and hands its root to bind, which looks up each child by ID and fails on the
 * first missing one. XiniaoScannerViewBinding also calls bind directly on an included view of this
 * layout.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.zxing.client.android.R;

public final class XiniaoBottomSheetTrackingNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it under both fields.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView rvScannedBarcodes;

  @NonNull
  public final TextView tvNoTrackingNumber;

  private XiniaoBottomSheetTrackingNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView rvScannedBarcodes,
      @NonNull TextView tvNoTrackingNumber) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.rvScannedBarcodes = rvScannedBarcodes;
    this.tvNoTrackingNumber = tvNoTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiniaoBottomSheetTrackingNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiniaoBottomSheetTrackingNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only provides layout params; adding is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.xiniao_bottom_sheet_tracking_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiniaoBottomSheetTrackingNumbersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // The root itself is the bottom sheet, so a root that is not a LinearLayout fails here with
      // ClassCastException before any ID lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.rv_scanned_barcodes;
      RecyclerView rvScannedBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (rvScannedBarcodes == null) {
        break missingId;
      }

      id = R.id.tv_no_tracking_number;
      TextView tvNoTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrackingNumber == null) {
        break missingId;
      }

      return new XiniaoBottomSheetTrackingNumbersBinding((LinearLayout) rootView, bottomSheet,
          rvScannedBarcodes, tvNoTrackingNumber);
    }
    // id holds whichever lookup failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
