/*
 * Binds the handover manifest details layout. Its LinearLayoutCompat root holds a progress
 * indicator, a parcel list and three text views for the 3PL, its courier and a status. inflate
 * builds the tree from R.layout.activity_handover_manifest_details and passes it to bind, which
 * looks up the five IDs in order and returns an instance only if all are present. There is no
 * included sub-layout, and a single root field serves getRoot.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityHandoverManifestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvParcels;

  @NonNull
  public final AppCompatTextView tv3pl;

  @NonNull
  public final AppCompatTextView tv3plCourier;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The constructor is private, so every instance comes from bind, where each argument has already
   * been checked for null.
   */
  private ActivityHandoverManifestDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvParcels,
      @NonNull AppCompatTextView tv3pl, @NonNull AppCompatTextView tv3plCourier,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.rvParcels = rvParcels;
    this.tv3pl = tv3pl;
    this.tv3plCourier = tv3plCourier;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverManifestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverManifestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handover_manifest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverManifestDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // If progress_circular and tv_status are both absent, the block exits here and the exception
      // names progress_circular; tv_status is never searched.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rv_parcels;
      RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvParcels == null) {
        break missingId;
      }

      id = R.id.tv_3pl;
      AppCompatTextView tv3pl = ViewBindings.findChildViewById(rootView, id);
      if (tv3pl == null) {
        break missingId;
      }

      id = R.id.tv_3pl_courier;
      AppCompatTextView tv3plCourier = ViewBindings.findChildViewById(rootView, id);
      if (tv3plCourier == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; another root type throws ClassCastException
      // after all five children were found.
      return new ActivityHandoverManifestDetailsBinding((LinearLayoutCompat) rootView,
          progressCircular, rvParcels, tv3pl, tv3plCourier, tvStatus);
    }
    // The reported name takes the form package:id/<entry>, for example package:id/tv_3pl_courier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
