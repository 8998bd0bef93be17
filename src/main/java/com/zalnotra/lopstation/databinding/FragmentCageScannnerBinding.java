/*
 * Binds the cage scanner fragment layout to typed fields, including a nested binding for an
 * included pending parcels warning view. inflate passes the inflated root to bind. bind finds the
 * select button, then the warning view, which it hands to ViewPendingParcelsWarningBinding.bind,
 * then the scanner and search views. If any required view is missing, bind throws an exception
 * naming the id it was looking for.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView;
import com.zalnotra.lopstation.uikit.SearchView;

public final class FragmentCageScannnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same FrameLayout in the public rootView field too.
   */
  @NonNull
  private final FrameLayout rootView_;
  
  @NonNull
  public final ImageButton btnSelectCage;
  
  /**
   * A binding for the included warning layout rather than a plain view, so callers reach its
   * children through this field.
   */
  @NonNull
  public final ViewPendingParcelsWarningBinding layoutWarning;
  
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final XiniaoScannerView scannerView;
  
  @NonNull
  public final SearchView searchView;
  
  private FragmentCageScannnerBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageButton btnSelectCage, @NonNull ViewPendingParcelsWarningBinding layoutWarning,
      @NonNull FrameLayout rootView, @NonNull XiniaoScannerView scannerView,
      @NonNull SearchView searchView) {
    this.rootView_ = rootView_;
    this.btnSelectCage = btnSelectCage;
    this.layoutWarning = layoutWarning;
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.searchView = searchView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }
  
  @NonNull
  public static FragmentCageScannnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentCageScannnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cage_scannner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentCageScannnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select_cage;
      ImageButton btnSelectCage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCage == null) {
        break missingId;
      }
      id = R.id.layout_warning;
      // Looked up as a plain View because its children are resolved by the nested binding on the
      // next line.
      View layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }
      // Runs before the scanner and search lookups, so anything the nested bind throws comes
      // first.
      ViewPendingParcelsWarningBinding binding_layoutWarning = ViewPendingParcelsWarningBinding.bind(layoutWarning);
      // The cast happens mid-sequence, so a non-FrameLayout root fails here even if scanner_view
      // or search_view would also be missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.scanner_view;
      XiniaoScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The same root object fills both the rootView_ and rootView parameters.
      return new FragmentCageScannnerBinding((FrameLayout) rootView, btnSelectCage,
          binding_layoutWarning, rootView_, scannerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
