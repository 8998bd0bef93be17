/*
 * Binds the fragment_dop_dashboard layout: a SwipeRefreshLayout root with a ScrollView, four
 * DashboardButtons and a DopDashboardSummaryView. inflate creates the tree and hands its root to
 * bind. bind finds the children by id in a fixed order, casts the root for both getRoot and
 * layoutSwipeRefresh, and builds one immutable instance. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.dop.dashboard.view.DopDashboardSummaryView;
import com.zalnotra.lopstation.uikit.DashboardButton;

public final class FragmentDopDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in layoutSwipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout swipeRefreshRoot;

  @NonNull
  public final DashboardButton btnDopInbound;

  @NonNull
  public final DashboardButton btnLostFound;

  @NonNull
  public final DashboardButton btnParcelInfo;

  @NonNull
  public final DashboardButton btnStationSupport;

  @NonNull
  public final DopDashboardSummaryView dashboardSummary;

  /**
   * This is the same object that getRoot returns, cast from the root rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * This is the ScrollView found by R.id.root_view beneath the root. It is not what getRoot
   * returns.
   */
  @NonNull
  public final ScrollView rootView;

  private FragmentDopDashboardBinding(@NonNull SwipeRefreshLayout swipeRefreshRoot,
      @NonNull DashboardButton btnDopInbound, @NonNull DashboardButton btnLostFound,
      @NonNull DashboardButton btnParcelInfo, @NonNull DashboardButton btnStationSupport,
      @NonNull DopDashboardSummaryView dashboardSummary,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull ScrollView rootView) {
    this.swipeRefreshRoot = swipeRefreshRoot;
    this.btnDopInbound = btnDopInbound;
    this.btnLostFound = btnLostFound;
    this.btnParcelInfo = btnParcelInfo;
    this.btnStationSupport = btnStationSupport;
    this.dashboardSummary = dashboardSummary;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRefreshRoot;
  }

  @NonNull
  public static FragmentDopDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDopDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dop_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDopDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Six lookups run in field order, ending with root_view. Any null result breaks out with id
    // set to the absent view.
    missingId: {
      id = R.id.btn_dop_inbound;
      DashboardButton btnDopInbound = ViewBindings.findChildViewById(rootView, id);
      if (btnDopInbound == null) {
        break missingId;
      }

      id = R.id.btn_lost_found;
      DashboardButton btnLostFound = ViewBindings.findChildViewById(rootView, id);
      if (btnLostFound == null) {
        break missingId;
      }

      id = R.id.btn_parcel_info;
      DashboardButton btnParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnParcelInfo == null) {
        break missingId;
      }

      id = R.id.btn_station_support;
      DashboardButton btnStationSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnStationSupport == null) {
        break missingId;
      }

      id = R.id.dashboard_summary;
      DopDashboardSummaryView dashboardSummary = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSummary == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here instead of the missing-view error, and root_view is never checked.
      SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;

      id = R.id.root_view;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object: one is kept for getRoot, the
      // other becomes layoutSwipeRefresh.
      return new FragmentDopDashboardBinding((SwipeRefreshLayout) rootView, btnDopInbound,
          btnLostFound, btnParcelInfo, btnStationSupport, dashboardSummary, swipeRefreshRoot,
          rootScrollView);
    }
    // Example: if btn_dop_inbound and btn_lost_found exist but btn_parcel_info does not, id holds
    // R.id.btn_parcel_info and the message ends with a name of the form
    // package:id/btn_parcel_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
