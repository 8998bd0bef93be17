/*
 * Binds the unsynced parcels screen layout to typed view fields so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and passes the root to bind, or bind is
 * called on an existing root. bind looks up each required child in a fixed order and returns a
 * binding that holds all of them, or throws an exception naming the first id it could not find.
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

public final class ActivityUnsyncedParcelsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same LinearLayout in the public rootView field as well.
   */
  @NonNull
  private final LinearLayout rootView_;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final RecyclerView rvParcels;
  
  @NonNull
  public final StationSearchView searchView;
  
  @NonNull
  public final TextView tvParcelsCount;
  
  /**
   * Private, so bind is the only way to get an instance, and bind calls it only once every lookup
   * has succeeded.
   */
  private ActivityUnsyncedParcelsBinding(@NonNull LinearLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParcels, @NonNull StationSearchView searchView,
      @NonNull TextView tvParcelsCount) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvParcels = rvParcels;
    this.searchView = searchView;
    this.tvParcelsCount = tvParcelsCount;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }
  
  @NonNull
  public static ActivityUnsyncedParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityUnsyncedParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; the explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unsynced_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityUnsyncedParcelsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break reports exactly the view that
    // failed; if progress_bar is found but rv_parcels is not, the message names rv_parcels and
    // later lookups never run.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;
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
      id = R.id.tv_parcels_count;
      TextView tvParcelsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelsCount == null) {
        break missingId;
      }
      return new ActivityUnsyncedParcelsBinding(rootView_, progressBar, rootView_, rvParcels,
          searchView, tvParcelsCount);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
