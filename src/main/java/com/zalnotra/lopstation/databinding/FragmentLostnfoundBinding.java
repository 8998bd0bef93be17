/*
 * Binds the fragment_lostnfound layout: a LinearLayoutCompat root holding a DoTypeFilterView, a
 * ProgressBar and a RecyclerView. inflate builds the tree and passes its root to bind. bind finds
 * the three children by id, casts the root for both getRoot and the public rootView field, and
 * throws a NullPointerException that names the first id it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.DoTypeFilterView;

public final class FragmentLostnfoundBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object in as rootView.
   */
  @NonNull
  private final LinearLayoutCompat linearLayoutRoot;

  @NonNull
  public final DoTypeFilterView doTypeFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as linearLayoutRoot, and so the same view getRoot returns. It is cast
   * from the root rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  private FragmentLostnfoundBinding(@NonNull LinearLayoutCompat linearLayoutRoot,
      @NonNull DoTypeFilterView doTypeFilter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat rootView) {
    this.linearLayoutRoot = linearLayoutRoot;
    this.doTypeFilter = doTypeFilter;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return linearLayoutRoot;
  }

  @NonNull
  public static FragmentLostnfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostnfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflated
    // root goes to bind. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lostnfound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostnfoundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order do_type_filter, progress_bar, recycler_view. Any null result breaks
    // out with id naming that view.
    missingId: {
      id = R.id.do_type_filter;
      DoTypeFilterView doTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (doTypeFilter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, not the missing-view error.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new FragmentLostnfoundBinding((LinearLayoutCompat) rootView, doTypeFilter, progressBar,
          recyclerView, rootLayout);
    }
    // Example: if do_type_filter is found but progress_bar is not, id is R.id.progress_bar and
    // recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
