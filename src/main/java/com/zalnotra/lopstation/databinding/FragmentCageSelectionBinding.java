/*
 * Binds the cage selection fragment layout, a ConstraintLayout with a scan button, an included
 * pending parcels warning, a list, a search view and a title text, to typed fields. inflate passes
 * the inflated root to bind. bind resolves the children in order and wraps the warning view in its
 * own ViewPendingParcelsWarningBinding. The result is either a complete binding or an exception
 * naming the first missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.SearchView;

public final class FragmentCageSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same ConstraintLayout in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;
  
  @NonNull
  public final ImageButton btnScan;
  
  /**
   * A nested binding, so the warning layout's children are reached through it rather than directly
   * on this class.
   */
  @NonNull
  public final ViewPendingParcelsWarningBinding layoutWarning;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final SearchView searchView;
  
  @NonNull
  public final TextView tvSelectCage;
  
  private FragmentCageSelectionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnScan, @NonNull ViewPendingParcelsWarningBinding layoutWarning,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull TextView tvSelectCage) {
    this.rootView_ = rootView_;
    this.btnScan = btnScan;
    this.layoutWarning = layoutWarning;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tvSelectCage = tvSelectCage;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }
  
  @NonNull
  public static FragmentCageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentCageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentCageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scan;
      ImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }
      id = R.id.layout_warning;
      // Found as a plain View; its typed children come from the nested bind call on the next line.
      View layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }
      // This runs before recycler_view is checked, so anything the nested bind throws takes
      // precedence over later missing views.
      ViewPendingParcelsWarningBinding binding_layoutWarning = ViewPendingParcelsWarningBinding.bind(layoutWarning);
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Cast after recycler_view is found, so a wrong root type fails with ClassCastException
      // before search_view or tv_select_cage are looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.tv_select_cage;
      TextView tvSelectCage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCage == null) {
        break missingId;
      }
      // The root is cast a second time for the first argument, and the same instance also fills
      // rootView.
      return new FragmentCageSelectionBinding((ConstraintLayout) rootView, btnScan,
          binding_layoutWarning, recyclerView, rootView_, searchView, tvSelectCage);
    }
    // id is the last id tried, for example R.id.tv_select_cage if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
