/*
 * Binds the fragment_cp_dashboard layout: a SwipeRefreshLayout root holding a ScrollView, six
 * DashboardButtons, a CpDashboardSummaryView and two included layouts that get their own bindings.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order, binds each included layout as soon as it is found, and casts the root itself for both
 * getRoot and layoutSwipeRefresh. Binding stops at the first absent id with a NullPointerException
 * that names it, so no instance is ever built with a view missing.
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
import com.zalnotra.lopstation.feature.cp.dashboard.view.CpDashboardSummaryView;
import com.zalnotra.lopstation.uikit.DashboardButton;

public final class FragmentCpDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same root object in as layoutSwipeRefresh too.
   */
  @NonNull
  private final SwipeRefreshLayout swipeRefreshRoot;

  @NonNull
  public final DashboardButton btnCpInbound;

  @NonNull
  public final DashboardButton btnCustomerCollect;

  @NonNull
  public final DashboardButton btnHandover3pl;

  @NonNull
  public final DashboardButton btnLostFound;

  @NonNull
  public final DashboardButton btnParcelInfo;

  @NonNull
  public final DashboardButton btnStationSupport;

  @NonNull
  public final CpDashboardSummaryView dashboardSummary;

  /**
   * This is a binding for an included layout, not a view. Its children are reached through this
   * object, and the same holds for layoutWarning.
   */
  @NonNull
  public final ViewIncomingPickupBinding layoutIncomingPickup;

  /**
   * This is the same object that getRoot returns, cast from the root rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final ViewPendingParcelsWarningBinding layoutWarning;

  /**
   * This is the ScrollView found beneath the root by R.id.root_view. It is not the binding's root,
   * since getRoot returns the SwipeRefreshLayout.
   */
  @NonNull
  public final ScrollView rootView;

  private FragmentCpDashboardBinding(@NonNull SwipeRefreshLayout swipeRefreshRoot,
      @NonNull DashboardButton btnCpInbound, @NonNull DashboardButton btnCustomerCollect,
      @NonNull DashboardButton btnHandover3pl, @NonNull DashboardButton btnLostFound,
      @NonNull DashboardButton btnParcelInfo, @NonNull DashboardButton btnStationSupport,
      @NonNull CpDashboardSummaryView dashboardSummary,
      @NonNull ViewIncomingPickupBinding layoutIncomingPickup,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull ViewPendingParcelsWarningBinding layoutWarning, @NonNull ScrollView rootView) {
    this.swipeRefreshRoot = swipeRefreshRoot;
    this.btnCpInbound = btnCpInbound;
    this.btnCustomerCollect = btnCustomerCollect;
    this.btnHandover3pl = btnHandover3pl;
    this.btnLostFound = btnLostFound;
    this.btnParcelInfo = btnParcelInfo;
    this.btnStationSupport = btnStationSupport;
    this.dashboardSummary = dashboardSummary;
    this.layoutIncomingPickup = layoutIncomingPickup;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutWarning = layoutWarning;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRefreshRoot;
  }

  @NonNull
  public static FragmentCpDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the root reaches
    // bind unattached. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cp_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Ten ids are checked here: six buttons, the summary, two includes and the scroll view. The
    // root is cast, not looked up.
    missingId: {
      id = R.id.btn_cp_inbound;
      DashboardButton btnCpInbound = ViewBindings.findChildViewById(rootView, id);
      if (btnCpInbound == null) {
        break missingId;
      }

      id = R.id.btn_customer_collect;
      DashboardButton btnCustomerCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerCollect == null) {
        break missingId;
      }

      id = R.id.btn_handover_3pl;
      DashboardButton btnHandover3pl = ViewBindings.findChildViewById(rootView, id);
      if (btnHandover3pl == null) {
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
      CpDashboardSummaryView dashboardSummary = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSummary == null) {
        break missingId;
      }

      id = R.id.layout_incoming_pickup;
      View layoutIncomingPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingPickup == null) {
        break missingId;
      }
      // If this nested bind throws, layout_warning and root_view are never looked up.
      ViewIncomingPickupBinding binding_layoutIncomingPickup = ViewIncomingPickupBinding.bind(layoutIncomingPickup);

      // The cast has no lookup. A root that is not a SwipeRefreshLayout throws ClassCastException
      // here, before layout_warning and root_view are checked.
      SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;

      id = R.id.layout_warning;
      View layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }
      ViewPendingParcelsWarningBinding binding_layoutWarning = ViewPendingParcelsWarningBinding.bind(layoutWarning);

      id = R.id.root_view;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      // The first and tenth arguments are the same root object: one is kept for getRoot, the other
      // becomes layoutSwipeRefresh.
      return new FragmentCpDashboardBinding((SwipeRefreshLayout) rootView, btnCpInbound,
          btnCustomerCollect, btnHandover3pl, btnLostFound, btnParcelInfo, btnStationSupport,
          dashboardSummary, binding_layoutIncomingPickup, swipeRefreshRoot, binding_layoutWarning,
          rootScrollView);
    }
    // Example: if every view through dashboard_summary exists but layout_incoming_pickup does not,
    // id holds R.id.layout_incoming_pickup and the message names it. Nothing after it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
