/*
 * Binds the zxing_capture layout, merged into a required parent that then acts as the root, and
 * exposes its single DecoratedBarcodeView child.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalnotra.zxing.client.android.R;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ZxingCaptureBinding(@NonNull View rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named message rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the merged children to parent, so no new root exists and bind is handed parent.
    inflater.inflate(R.layout.zxing_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // The only required view; if it is absent, the NullPointerException below names
      // zxing_barcode_scanner via getResourceName.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ZxingCaptureBinding(rootView, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
