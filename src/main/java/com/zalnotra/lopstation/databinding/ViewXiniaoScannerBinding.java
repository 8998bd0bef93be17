/*
 * Holds typed references to the root FrameLayout of the view_xiniao_scanner layout and its two
 * children, the scan_view FrameLayout and the scanner_indicator ScannerIndicatorView. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns a binding or throws with the resource name of the first child it could not find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.base.xiniaoscanner.ScannerIndicatorView;

public final class ViewXiniaoScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanView;

  @NonNull
  public final ScannerIndicatorView scannerIndicator;

  private ViewXiniaoScannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout scanView,
      @NonNull ScannerIndicatorView scannerIndicator) {
    this.rootView = rootView;
    this.scanView = scanView;
    this.scannerIndicator = scannerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXiniaoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXiniaoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // always gets the layout's own root rather than the parent that an attaching inflate would
    // return. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_xiniao_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXiniaoScannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming exactly the
    // absent child. scan_view is checked before scanner_indicator.
    missingId: {
      id = R.id.scan_view;
      FrameLayout scanView2 = ViewBindings.findChildViewById(rootView, id);
      if (scanView2 == null) {
        break missingId;
      }

      id = R.id.scanner_indicator;
      ScannerIndicatorView scannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scannerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewXiniaoScannerBinding((FrameLayout) rootView, scanView2, scannerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
