/*
 * Wraps the see-all-parcels layout root, which exposes no child views by ID, so bind only checks
 * for null and casts; inflate creates the view detached and attaches it only on request before
 * binding.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lopstation.R;

/**
 * View binding for the layout resource {@code R.layout.activity_see_all_parcels}.
 */
public final class ActivitySeeAllParcelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySeeAllParcelsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_see_all_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllParcelsBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a binding with a null
    // root would be built; a non-ConstraintLayout root throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySeeAllParcelsBinding((ConstraintLayout) rootView);
  }
}
