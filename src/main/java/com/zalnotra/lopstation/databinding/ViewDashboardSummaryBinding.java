/*
 * Holds typed references to the view_dashboard_summary layout: a LinearLayout root with nineteen
 * child views. These are three DashboardNChart charts, two ChartIndicator views, a ProgressBar, a
 * divider, two image views, two LinearLayout sections and seven text views. Callers either inflate
 * the layout through an inflate overload or pass an existing tree to bind, and both routes end in
 * bind. bind resolves the children by id in declaration order. A binding exists only if every
 * lookup succeeded, so all public fields stay non-null for its whole life; otherwise bind throws,
 * naming the first missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.dop.dashboard.view.ChartIndicator;
import com.zalnotra.lopstation.feature.dop.dashboard.view.DashboardNChart;

public final class ViewDashboardSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  /**
   * The three chart fields share the DashboardNChart type and differ only by id. bind checks just
   * id and type, so two chart ids swapped in the layout would still bind.
   */
  @NonNull
  public final DashboardNChart chartN0;

  @NonNull
  public final DashboardNChart chartN1;

  @NonNull
  public final DashboardNChart chartN2;

  /**
   * Typed as plain View, so any widget carrying the divider id passes the type check in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDopIcon;

  @NonNull
  public final ChartIndicator indicatorPending;

  @NonNull
  public final ChartIndicator indicatorPickedUp;

  @NonNull
  public final LinearLayout layoutCollapse;

  @NonNull
  public final LinearLayout layoutExpand;

  /**
   * A framework ProgressBar; a widget with this id that is not a ProgressBar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar pbInbound;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvLostDesc;

  @NonNull
  public final TextView tvPendingDesc;

  @NonNull
  public final TextView tvPendingShort;

  @NonNull
  public final TextView tvPendingTop;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTotalInbounded;

  @NonNull
  public final TextView tvViewParcels;

  private ViewDashboardSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull DashboardNChart chartN0, @NonNull DashboardNChart chartN1,
      @NonNull DashboardNChart chartN2, @NonNull View divider, @NonNull ImageView imgDopIcon,
      @NonNull ChartIndicator indicatorPending, @NonNull ChartIndicator indicatorPickedUp,
      @NonNull LinearLayout layoutCollapse, @NonNull LinearLayout layoutExpand,
      @NonNull ProgressBar pbInbound, @NonNull TextView tvLost, @NonNull TextView tvLostDesc,
      @NonNull TextView tvPendingDesc, @NonNull TextView tvPendingShort,
      @NonNull TextView tvPendingTop, @NonNull TextView tvStationName,
      @NonNull TextView tvTotalInbounded, @NonNull TextView tvViewParcels) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.chartN0 = chartN0;
    this.chartN1 = chartN1;
    this.chartN2 = chartN2;
    this.divider = divider;
    this.imgDopIcon = imgDopIcon;
    this.indicatorPending = indicatorPending;
    this.indicatorPickedUp = indicatorPickedUp;
    this.layoutCollapse = layoutCollapse;
    this.layoutExpand = layoutExpand;
    this.pbInbound = pbInbound;
    this.tvLost = tvLost;
    this.tvLostDesc = tvLostDesc;
    this.tvPendingDesc = tvPendingDesc;
    this.tvPendingShort = tvPendingShort;
    this.tvPendingTop = tvPendingTop;
    this.tvStationName = tvStationName;
    this.tvTotalInbounded = tvTotalInbounded;
    this.tvViewParcels = tvViewParcels;
  }

  /**
   * Always returns the LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout parameters and is not
    // attached; the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. When
    // attachToParent is true, addView attaches that root to parent afterwards.
    View root = inflater.inflate(R.layout.view_dashboard_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup breaks out of this block, skipping the return and landing on the
    // throw with id naming that view. Example: if chart_n2 and tv_lost are both missing, btn_more
    // through chart_n1 resolve, chart_n2 fails, and the message names chart_n2.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chart_n0;
      // The found view is assigned straight to DashboardNChart, so a different widget under this
      // id throws ClassCastException instead of counting as missing.
      DashboardNChart chartN0 = ViewBindings.findChildViewById(rootView, id);
      if (chartN0 == null) {
        break missingId;
      }

      id = R.id.chart_n1;
      DashboardNChart chartN1 = ViewBindings.findChildViewById(rootView, id);
      if (chartN1 == null) {
        break missingId;
      }

      id = R.id.chart_n2;
      DashboardNChart chartN2 = ViewBindings.findChildViewById(rootView, id);
      if (chartN2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_dop_icon;
      ImageView imgDopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDopIcon == null) {
        break missingId;
      }

      id = R.id.indicator_pending;
      ChartIndicator indicatorPending = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPending == null) {
        break missingId;
      }

      id = R.id.indicator_picked_up;
      ChartIndicator indicatorPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPickedUp == null) {
        break missingId;
      }

      id = R.id.layout_collapse;
      LinearLayout layoutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapse == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.pb_inbound;
      ProgressBar pbInbound = ViewBindings.findChildViewById(rootView, id);
      if (pbInbound == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_lost_desc;
      TextView tvLostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLostDesc == null) {
        break missingId;
      }

      id = R.id.tv_pending_desc;
      TextView tvPendingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDesc == null) {
        break missingId;
      }

      id = R.id.tv_pending_short;
      TextView tvPendingShort = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingShort == null) {
        break missingId;
      }

      id = R.id.tv_pending_top;
      TextView tvPendingTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTop == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_total_inbounded;
      TextView tvTotalInbounded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInbounded == null) {
        break missingId;
      }

      id = R.id.tv_view_parcels;
      TextView tvViewParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvViewParcels == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found; the cast additionally requires the
      // root to be a LinearLayout.
      return new ViewDashboardSummaryBinding((LinearLayout) rootView, btnMore, chartN0, chartN1,
          chartN2, divider, imgDopIcon, indicatorPending, indicatorPickedUp, layoutCollapse,
          layoutExpand, pbInbound, tvLost, tvLostDesc, tvPendingDesc, tvPendingShort, tvPendingTop,
          tvStationName, tvTotalInbounded, tvViewParcels);
    }
    // Resolves the integer id to its full resource name so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
