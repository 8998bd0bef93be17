/*
 * Holds typed references to the view_dashboard_n_chart layout: two ChartIndicator views, a
 * Material CircularProgressIndicator and three text views under a LinearLayout root. Either
 * inflate overload inflates the layout and passes the root to bind, which looks each child up by
 * id in declaration order. Construction succeeds only when all six are found. Otherwise bind
 * throws, naming the first missing id, and no binding is returned.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.dop.dashboard.view.ChartIndicator;

public final class ViewDashboardNChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChartIndicator indicatorPending;

  @NonNull
  public final ChartIndicator indicatorPickedUp;

  /**
   * Typed as the Material Components CircularProgressIndicator. If the view with this id is a
   * plain framework ProgressBar, bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvParcels;

  @NonNull
  public final TextView tvParcelsLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; bind is its only caller and has already rejected any null.
   */
  private ViewDashboardNChartBinding(@NonNull LinearLayout rootView,
      @NonNull ChartIndicator indicatorPending, @NonNull ChartIndicator indicatorPickedUp,
      @NonNull CircularProgressIndicator progress, @NonNull TextView tvParcels,
      @NonNull TextView tvParcelsLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicatorPending = indicatorPending;
    this.indicatorPickedUp = indicatorPickedUp;
    this.progress = progress;
    this.tvParcels = tvParcels;
    this.tvParcelsLabel = tvParcelsLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardNChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardNChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root, then adds it to
    // parent only on request.
    View root = inflater.inflate(R.layout.view_dashboard_n_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardNChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and the first null breaks out with id set to it. Example:
    // with indicator_picked_up and tv_title both absent, the exception names indicator_picked_up.
    missingId: {
      id = R.id.indicator_pending;
      // The found view is cast to ChartIndicator on assignment, so a wrong widget class under this
      // id throws ClassCastException instead of being reported missing.
      ChartIndicator indicatorPending = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPending == null) {
        break missingId;
      }

      id = R.id.indicator_picked_up;
      ChartIndicator indicatorPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPickedUp == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_parcels;
      TextView tvParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvParcels == null) {
        break missingId;
      }

      id = R.id.tv_parcels_label;
      TextView tvParcelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelsLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself must be a LinearLayout for the
      // cast.
      return new ViewDashboardNChartBinding((LinearLayout) rootView, indicatorPending,
          indicatorPickedUp, progress, tvParcels, tvParcelsLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is converted to its resource name so the message reads as package:type/entry rather
    // than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
