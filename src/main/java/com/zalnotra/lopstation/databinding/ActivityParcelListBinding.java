/*
 * Binds the activity_parcel_list layout: a LinearLayout root plus a progress bar, a parcels
 * RecyclerView, a StationSearchView and two text views. Both inflate methods end in bind, which
 * finds each view by ID. The root is exposed twice, privately as rootView_ for getRoot and
 * publicly as rootView, and both fields refer to the same object.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

public final class ActivityParcelListBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView holds the same
   * LinearLayout. getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParcels;

  @NonNull
  public final StationSearchView searchView;

  @NonNull
  public final TextView tvCopyGuide;

  @NonNull
  public final TextView tvParcelsCount;

  private ActivityParcelListBinding(@NonNull LinearLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParcels, @NonNull StationSearchView searchView,
      @NonNull TextView tvCopyGuide, @NonNull TextView tvParcelsCount) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvParcels = rvParcels;
    this.searchView = searchView;
    this.tvCopyGuide = tvCopyGuide;
    this.tvParcelsCount = tvParcelsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityParcelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the returned view is the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parcel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParcelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, between lookups, with no null check. A root that is not a
      // LinearLayout throws ClassCastException after progress_bar is found and before rv_parcels
      // is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_parcels;
      RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvParcels == null) {
        break missingId;
      }

      id = R.id.search_view;
      StationSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_copy_guide;
      TextView tvCopyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyGuide == null) {
        break missingId;
      }

      id = R.id.tv_parcels_count;
      TextView tvParcelsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelsCount == null) {
        break missingId;
      }

      // The same rootView is cast twice: once for the private root, and once as llRoot for the
      // public rootView field.
      return new ActivityParcelListBinding((LinearLayout) rootView, progressBar, llRoot, rvParcels,
          searchView, tvCopyGuide, tvParcelsCount);
    }
    // id still holds the first ID whose lookup returned null. For example, it is R.id.search_view
    // if progress_bar and rv_parcels were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
