package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnotra.lopstation.R;

/**
 * View binding for the layout resource {@code R.layout.activity_support}.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Fields follow alphabetical ID order. bind() checks views in that same order, so among several
   * missing views the alphabetically first is the one reported.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding for the view with ID {@code btn_filter_this_month}.
   */
  @NonNull
  public final RadioButton btnFilterThisMonth;

  /**
   * The binding for the view with ID {@code btn_filter_this_week}.
   */
  @NonNull
  public final RadioButton btnFilterThisWeek;

  /**
   * The binding for the view with ID {@code btn_filter_today}.
   */
  @NonNull
  public final RadioButton btnFilterToday;

  /**
   * The binding for the view with ID {@code btn_get_support}.
   */
  @NonNull
  public final Button btnGetSupport;

  /**
   * The binding for the view with ID {@code layout_filter}.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * The binding for the view with ID {@code layout_support}.
   */
  @NonNull
  public final FrameLayout layoutSupport;

  /**
   * The binding for the view with ID {@code pager}.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The binding for the view with ID {@code rg_time_range}.
   */
  @NonNull
  public final RadioGroup rgTimeRange;

  /**
   * The binding for the view with ID {@code tabs}.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The binding for the view with ID {@code toolbar}.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The binding for the view with ID {@code tv_time_range}.
   */
  @NonNull
  public final TextView tvTimeRange;

  /**
   * Argument order must match the call in bind(). Neighbouring parameters share types, such as the
   * three RadioButtons, so a swap still compiles but binds the wrong view to a field.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnFilterThisMonth, @NonNull RadioButton btnFilterThisWeek,
      @NonNull RadioButton btnFilterToday, @NonNull Button btnGetSupport,
      @NonNull LinearLayout layoutFilter, @NonNull FrameLayout layoutSupport,
      @NonNull ViewPager2 pager, @NonNull RadioGroup rgTimeRange, @NonNull TabLayout tabs,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.btnFilterThisMonth = btnFilterThisMonth;
    this.btnFilterThisWeek = btnFilterThisWeek;
    this.btnFilterToday = btnFilterToday;
    this.btnGetSupport = btnGetSupport;
    this.layoutFilter = layoutFilter;
    this.layoutSupport = layoutSupport;
    this.pager = pager;
    this.rgTimeRange = rgTimeRange;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent without being attached. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_filter_this_month;
      // findChildViewById casts unchecked to the declared type. A view of another class under this
      // ID throws ClassCastException at this assignment, not the missing-view error.
      RadioButton btnFilterThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterThisMonth == null) {
        break missingId;
      }

      id = R.id.btn_filter_this_week;
      RadioButton btnFilterThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterThisWeek == null) {
        break missingId;
      }

      id = R.id.btn_filter_today;
      RadioButton btnFilterToday = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterToday == null) {
        break missingId;
      }

      id = R.id.btn_get_support;
      Button btnGetSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSupport == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_support;
      FrameLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      // The ViewPager2 is only located here. Nothing in bind() sets its adapter or links it to
      // tabs.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rg_time_range;
      RadioGroup rgTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeRange == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // binding_toolbar is declared before the null check but assigned only once the toolbar view
      // is found.
      LayoutToolbarBinding binding_toolbar;
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's child views are bound by LayoutToolbarBinding.
      binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below it. A
      // non-ConstraintLayout root throws ClassCastException.
      return new ActivitySupportBinding((ConstraintLayout) rootView, btnFilterThisMonth,
          btnFilterThisWeek, btnFilterToday, btnGetSupport, layoutFilter, layoutSupport, pager,
          rgTimeRange, tabs, binding_toolbar, tvTimeRange);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
