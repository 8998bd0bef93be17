/*
 * Binds the default_capture_view layout, which is merged into a caller-supplied parent rather than
 * inflated as its own tree; that parent then serves as the root and must contain a CameraPreview
 * with ID camera_preview.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.CameraPreview;
import com.zalnotra.zxing.client.android.R;

public final class DefaultCaptureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraPreview cameraPreview;

  private DefaultCaptureViewBinding(@NonNull View rootView, @NonNull CameraPreview cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the content directly to parent, so there is no separate root
    // and bind receives the parent itself.
    inflater.inflate(R.layout.default_capture_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultCaptureViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.camera_preview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new DefaultCaptureViewBinding(rootView, cameraPreview);
    }
    // getResourceName turns the failing numeric ID into its package-qualified resource name for
    // the message, such as one ending in id/camera_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
