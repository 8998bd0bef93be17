/*
 * Binds the inflated bottom-sheet layout to typed references for its divider, two buttons,
 * scanned-parcel list and four text views. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. When bind succeeds, every public field holds a non-null view for the life of the
 * binding.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewDopInboundScanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView rvScannedParcels;

  @NonNull
  public final TextView tvCage;

  @NonNull
  public final TextView tvRefreshAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so bind is the only way to get an instance, and every reference has passed its null
   * check first.
   */
  private ViewDopInboundScanBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSheetDivider, @NonNull LinearLayout bottomSheetRoot,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnNext,
      @NonNull RecyclerView rvScannedParcels, @NonNull TextView tvCage,
      @NonNull TextView tvRefreshAll, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.rvScannedParcels = rvScannedParcels;
    this.tvCage = tvCage;
    this.tvRefreshAll = tvRefreshAll;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDopInboundScanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDopInboundScanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false here, so the inflater can build layout
    // params from it. Attaching is then done by hand below, only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dop_inbound_scan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDopInboundScanBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bottom_sheet_divider;
      View bottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDivider == null) {
        break missingId;
      }

      // The root itself is this view, not a child, so it is cast rather than looked up. A root
      // that is not a LinearLayout throws ClassCastException here, after the divider check has
      // passed.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_scanned_parcels;
      RecyclerView rvScannedParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvScannedParcels == null) {
        break missingId;
      }

      id = R.id.tv_cage;
      TextView tvCage = ViewBindings.findChildViewById(rootView, id);
      if (tvCage == null) {
        break missingId;
      }

      id = R.id.tv_refresh_all;
      TextView tvRefreshAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewDopInboundScanBottomSheetBinding((LinearLayout) rootView, bottomSheetDivider,
          bottomSheetRoot, btnClear, btnNext, rvScannedParcels, tvCage, tvRefreshAll, tvTitle,
          tvViewAll);
    }
    // id still holds the lookup that failed; a missing tv_cage, for example, leaves R.id.tv_cage.
    // getResourceName then turns it into a package:id/tv_cage style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
