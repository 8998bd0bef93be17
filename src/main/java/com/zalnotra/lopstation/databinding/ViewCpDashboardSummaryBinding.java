/*
 * Holds typed references to the fifteen child views of the view_cp_dashboard_summary layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every child by id in a fixed order and throws on the first one that is
 * absent. The constructor is private, so bind is the only way to obtain an instance, and every
 * field is filled before the object exists. All fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.cp.dashboard.view.CpDashboardItemView;

public final class ViewCpDashboardSummaryBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView imgCpIcon;

  @NonNull
  public final LinearLayout layoutCollapse;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView tvPendingDesc;

  @NonNull
  public final TextView tvPendingShort;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvViewParcels;

  @NonNull
  public final CpDashboardItemView viewExpiredParcels;

  @NonNull
  public final CpDashboardItemView viewForCustomerCollect;

  @NonNull
  public final CpDashboardItemView viewLostParcels;

  @NonNull
  public final CpDashboardItemView viewPendingInbound;

  @NonNull
  public final CpDashboardItemView viewRejectedParcels;

  @NonNull
  public final CpDashboardItemView viewReturn3pl;

  /**
   * Only stores the views and checks nothing, because bind has already confirmed that each one is
   * non-null before calling it.
   */
  private ViewCpDashboardSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView imgCpIcon, @NonNull LinearLayout layoutCollapse,
      @NonNull LinearLayout layoutExpand, @NonNull TextView tvPendingDesc,
      @NonNull TextView tvPendingShort, @NonNull TextView tvStationName, @NonNull TextView tvTotal,
      @NonNull TextView tvViewParcels, @NonNull CpDashboardItemView viewExpiredParcels,
      @NonNull CpDashboardItemView viewForCustomerCollect,
      @NonNull CpDashboardItemView viewLostParcels, @NonNull CpDashboardItemView viewPendingInbound,
      @NonNull CpDashboardItemView viewRejectedParcels,
      @NonNull CpDashboardItemView viewReturn3pl) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgCpIcon = imgCpIcon;
    this.layoutCollapse = layoutCollapse;
    this.layoutExpand = layoutExpand;
    this.tvPendingDesc = tvPendingDesc;
    this.tvPendingShort = tvPendingShort;
    this.tvStationName = tvStationName;
    this.tvTotal = tvTotal;
    this.tvViewParcels = tvViewParcels;
    this.viewExpiredParcels = viewExpiredParcels;
    this.viewForCustomerCollect = viewForCustomerCollect;
    this.viewLostParcels = viewLostParcels;
    this.viewPendingInbound = viewPendingInbound;
    this.viewRejectedParcels = viewRejectedParcels;
    this.viewReturn3pl = viewReturn3pl;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller adds to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach the view itself.
   */
  @NonNull
  public static ViewCpDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters are built for that
   * container, always with attachToRoot false. The root is then added by hand when attachToParent
   * is true. This keeps the inflate result the layout root rather than parent.
   */
  @NonNull
  public static ViewCpDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cp_dashboard_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so freshly inflated layouts get the same
    // missing-view check as existing trees.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout with all
   * fifteen ids beneath it.
   */
  @NonNull
  public static ViewCpDashboardSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw with id still holding the id that was last tried. Example: if btn_more
    // and tv_total are both absent, btn_more is checked first and the error names it; tv_total is
    // never looked up.
    missingId: {
      id = R.id.btn_more;
      // The generic result is assigned straight to the declared type. A view with the right id but
      // a different class therefore raises ClassCastException rather than being reported as
      // missing.
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_cp_icon;
      ImageView imgCpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCpIcon == null) {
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

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_view_parcels;
      TextView tvViewParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvViewParcels == null) {
        break missingId;
      }

      id = R.id.view_expired_parcels;
      // The six CpDashboardItemView children are checked the same way as the plain widgets, so a
      // layout lacking any of them cannot be bound.
      CpDashboardItemView viewExpiredParcels = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredParcels == null) {
        break missingId;
      }

      id = R.id.view_for_customer_collect;
      CpDashboardItemView viewForCustomerCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewForCustomerCollect == null) {
        break missingId;
      }

      id = R.id.view_lost_parcels;
      CpDashboardItemView viewLostParcels = ViewBindings.findChildViewById(rootView, id);
      if (viewLostParcels == null) {
        break missingId;
      }

      id = R.id.view_pending_inbound;
      CpDashboardItemView viewPendingInbound = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingInbound == null) {
        break missingId;
      }

      id = R.id.view_rejected_parcels;
      CpDashboardItemView viewRejectedParcels = ViewBindings.findChildViewById(rootView, id);
      if (viewRejectedParcels == null) {
        break missingId;
      }

      id = R.id.view_return_3pl;
      CpDashboardItemView viewReturn3pl = ViewBindings.findChildViewById(rootView, id);
      if (viewReturn3pl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ViewCpDashboardSummaryBinding((LinearLayout) rootView, btnMore, imgCpIcon,
          layoutCollapse, layoutExpand, tvPendingDesc, tvPendingShort, tvStationName, tvTotal,
          tvViewParcels, viewExpiredParcels, viewForCustomerCollect, viewLostParcels,
          viewPendingInbound, viewRejectedParcels, viewReturn3pl);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
