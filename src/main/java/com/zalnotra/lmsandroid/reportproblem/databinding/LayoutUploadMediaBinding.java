/*
 * Binds the upload-media section: a gallery button, a media list and its label. Unlike the other
 * bindings here, its layout is inflated straight into a caller-supplied parent, and that parent
 * becomes the binding's root. As a result, getRoot returns the container rather than a view from
 * this layout.
 */
package com.zalnotra.lmsandroid.reportproblem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalnotra.lmsandroid.reportproblem.R;

import java.util.Objects;

public final class LayoutUploadMediaBinding implements ViewBinding {
  /**
   * Typed as View, since it is whatever parent was given to inflate or the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSelectFromGallery;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvUploadMedia;

  private LayoutUploadMediaBinding(@NonNull View rootView,
      @NonNull MaterialButton btnSelectFromGallery, @NonNull RecyclerView rvMedia,
      @NonNull TextView tvUploadMedia) {
    this.rootView = rootView;
    this.btnSelectFromGallery = btnSelectFromGallery;
    this.rvMedia = rvMedia;
    this.tvUploadMedia = tvUploadMedia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent, so this
    // binding has no unattached form.
    inflater.inflate(R.layout.layout_upload_media, parent);
    // Binds against the parent, since the three views were added beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutUploadMediaBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The same first-missing-wins rule applies: if btnSelectFromGallery is missing, the later
      // ids are not checked.
      id = R.id.btnSelectFromGallery;
      MaterialButton btnSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvUploadMedia;
      TextView tvUploadMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMedia == null) {
        break missingId;
      }

      return new LayoutUploadMediaBinding(rootView, btnSelectFromGallery, rvMedia, tvUploadMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
