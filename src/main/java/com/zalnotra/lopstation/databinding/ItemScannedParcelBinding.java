/*
 * Binds the item_scanned_parcel layout: a LinearLayout root with a btn_retry AppCompatImageView
 * and tv_parcel and tv_status TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves btn_retry, tv_parcel and tv_status in that order and builds the holder only when all
 * three are found.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a holder exists.
 */
public final class ItemScannedParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvStatus;

  private ItemScannedParcelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull TextView tvParcel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvParcel = tvParcel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScannedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScannedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scanned_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScannedParcelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still set to the ID that failed.
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_parcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemScannedParcelBinding((LinearLayout) rootView, btnRetry, tvParcel, tvStatus);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
