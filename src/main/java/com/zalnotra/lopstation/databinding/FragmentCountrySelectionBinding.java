/*
 * Binds the fragment_country_selection layout, exposing its container, its country SpinnerView and
 * its version label beneath a ConstraintLayout root. The one-argument inflate calls the other with
 * no parent. That one inflates, attaches if asked, and then calls bind, which checks the three
 * children in order and either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.BaseTextView;
import com.zalnotra.lopstation.uikit.SpinnerView;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is kept private, and no public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SpinnerView countrySpinner;

  @NonNull
  public final BaseTextView versionText;

  private FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull SpinnerView countrySpinner,
      @NonNull BaseTextView versionText) {
    this.rootView = rootView;
    this.container = container;
    this.countrySpinner = countrySpinner;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params and the inflated root
    // itself goes to bind. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Control leaves this block in one of two ways: by the return when all three views are found,
    // or by a break that leaves id naming the absent view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SpinnerView countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.versionText;
      BaseTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after the lookups succeed.
      return new FragmentCountrySelectionBinding((ConstraintLayout) rootView, container,
          countrySpinner, versionText);
    }
    // Example: if container is present but countrySpinner is absent, id is R.id.countrySpinner,
    // and versionText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
