/*
 * Binds the activity_lost_and_found layout to typed fields: a LinearLayout root holding an
 * included toolbar, a ViewPager2, a RecyclerView, a search view and tabs. inflate inflates the
 * layout and calls bind. bind looks the children up in field order, wraps the toolbar include in
 * LayoutToolbarBinding, and builds an instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

public final class ActivityLostAndFoundBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same LinearLayout as rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Bound from the child found under layout_toolbar, so the toolbar's own views are reached
   * through this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StationSearchView searchView;

  @NonNull
  public final TabLayout tabs;

  private ActivityLostAndFoundBinding(@NonNull LinearLayout rootView_,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ViewPager2 pager,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull StationSearchView searchView, @NonNull TabLayout tabs) {
    this.rootView_ = rootView_;
    this.layoutToolbar = layoutToolbar;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. The addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lost_and_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostAndFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block, so the return runs only after all lookups have
    // succeeded.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind checks the toolbar's own children and may throw before pager is
      // looked up.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_view;
      StationSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityLostAndFoundBinding(rootLayout, binding_layoutToolbar, pager,
          recyclerView, rootLayout, searchView, tabs);
    }
    // id still holds the last id tried, for example R.id.pager if only the pager is absent, and
    // that id's resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
