/*
 * Binds the station-selection layout: a container, a proceed button, an autocomplete station
 * field, a station-type spinner and an included toolbar. inflate produces the root unattached and
 * hands it to bind. bind looks the children up in a fixed order and throws a NullPointerException
 * naming the first missing ID. The root ConstraintLayout is stored twice, in the private root
 * returned by getRoot and in the public rootView field, so callers reach the same view either way.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.SpinnerView;

/**
 * View binding for the layout resource {@code R.layout.activity_station_selection}.
 */
public final class ActivityStationSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootView, because bind passes rootView_ for
   * both.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The binding for the view with ID {@code container}.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The binding for the view with ID {@code proceedBtn}.
   */
  @NonNull
  public final Button proceedBtn;

  /**
   * The layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding for the view with ID {@code stationTv}.
   */
  @NonNull
  public final AutoCompleteTextView stationTv;

  /**
   * The binding for the view with ID {@code stationTypeSpinner}.
   */
  @NonNull
  public final SpinnerView stationTypeSpinner;

  /**
   * The binding for the view with ID {@code toolbar}.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Parameter order matters: root and rootView are both ConstraintLayout, so swapping them would
   * still compile, though bind currently passes the same view to each.
   */
  private ActivityStationSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout container, @NonNull Button proceedBtn,
      @NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView stationTv,
      @NonNull SpinnerView stationTypeSpinner, @NonNull LayoutToolbarBinding toolbar) {
    this.root = root;
    this.container = container;
    this.proceedBtn = proceedBtn;
    this.rootView = rootView;
    this.stationTv = stationTv;
    this.stationTypeSpinner = stationTypeSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; with a true
    // flag and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.activity_station_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of another type throws ClassCastException
      // after container and proceedBtn are found but before stationTv is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stationTv;
      AutoCompleteTextView stationTv = ViewBindings.findChildViewById(rootView, id);
      if (stationTv == null) {
        break missingId;
      }

      id = R.id.stationTypeSpinner;
      SpinnerView stationTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is an included layout, so it is wrapped in its own binding rather than
      // stored directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityStationSelectionBinding(rootView_, container, proceedBtn,
          rootView_, stationTv, stationTypeSpinner, binding_toolbar);
    }
    // id still holds the lookup that broke out; if stationTypeSpinner is missing, for instance,
    // the message names that resource and the later toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
