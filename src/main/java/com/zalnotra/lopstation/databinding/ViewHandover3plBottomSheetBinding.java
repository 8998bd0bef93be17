/*
 * Binds the 3PL handover bottom sheet, a FrameLayout root containing an empty-state layout, a
 * scanned-parcels layout with its list and count, a divider, two buttons and two text views.
 * inflate builds the view tree and hands it to bind. bind aliases the root as bottomSheetRoot,
 * then resolves eight children by id in a fixed order and throws naming the first one absent. A
 * returned binding has every field non-null, including both layoutEmpty and layoutScannedParcels.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewHandover3plBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetRoot;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutScannedParcels;

  @NonNull
  public final RecyclerView rvScannedParcels;

  @NonNull
  public final TextView tv3pl;

  @NonNull
  public final TextView tvParcelsCount;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so only bind builds an instance, after all eight lookups succeed.
   */
  private ViewHandover3plBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetRoot, @NonNull AppCompatButton btnClear,
      @NonNull AppCompatButton btnNext, @NonNull View divider, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutScannedParcels, @NonNull RecyclerView rvScannedParcels,
      @NonNull TextView tv3pl, @NonNull TextView tvParcelsCount, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.divider = divider;
    this.layoutEmpty = layoutEmpty;
    this.layoutScannedParcels = layoutScannedParcels;
    this.rvScannedParcels = rvScannedParcels;
    this.tv3pl = tv3pl;
    this.tvParcelsCount = tvParcelsCount;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHandover3plBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not applied and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHandover3plBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the parent only supplies layout params. The
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_handover_3pl_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHandover3plBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child can be reported.
      FrameLayout bottomSheetRoot = (FrameLayout) rootView;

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_scanned_parcels;
      LinearLayout layoutScannedParcels = ViewBindings.findChildViewById(rootView, id);
      if (layoutScannedParcels == null) {
        break missingId;
      }

      id = R.id.rv_scanned_parcels;
      RecyclerView rvScannedParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvScannedParcels == null) {
        break missingId;
      }

      id = R.id.tv_3pl;
      TextView tv3pl = ViewBindings.findChildViewById(rootView, id);
      if (tv3pl == null) {
        break missingId;
      }

      id = R.id.tv_parcels_count;
      TextView tvParcelsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelsCount == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewHandover3plBottomSheetBinding((FrameLayout) rootView, bottomSheetRoot, btnClear,
          btnNext, divider, layoutEmpty, layoutScannedParcels, rvScannedParcels, tv3pl,
          tvParcelsCount, tvViewAll);
    }
    // id is left at the lookup that failed, e.g. R.id.layout_empty when the empty-state layout is
    // absent. getResourceName turns it into a package:id/layout_empty style name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
