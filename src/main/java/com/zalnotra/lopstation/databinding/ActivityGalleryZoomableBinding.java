/*
 * Wraps the zoomable gallery layout, whose FrameLayout root holds a close button and a PhotoView.
 * inflate builds the tree from R.layout.activity_gallery_zoomable, and bind resolves both children
 * by ID, returning a binding only when both are present.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.photo.view.PhotoView;

public final class ActivityGalleryZoomableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final PhotoView imageView;

  private ActivityGalleryZoomableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryZoomableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the view is added to parent afterwards, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_gallery_zoomable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryZoomableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // If closeBtn is absent, the block is left at once, imageView is never looked up, and the
    // exception names closeBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException even
      // after both children were found.
      return new ActivityGalleryZoomableBinding((FrameLayout) rootView, closeBtn, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
