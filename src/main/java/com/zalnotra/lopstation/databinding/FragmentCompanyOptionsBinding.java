/*
 * Binds the fragment_company_options layout, which holds a SpinnerView, a LinearLayout container,
 * a login button and a version label under a ConstraintLayout root. inflate creates the views and
 * always routes them through bind. bind looks up the four children by id and builds one immutable
 * instance, or throws a NullPointerException that names the first id it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.BaseTextView;
import com.zalnotra.lopstation.uikit.SpinnerView;

public final class FragmentCompanyOptionsBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is private, and no public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView companySpinner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final BaseTextView versionText;

  private FragmentCompanyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinnerView companySpinner, @NonNull LinearLayout container,
      @NonNull Button loginBtn, @NonNull BaseTextView versionText) {
    this.rootView = rootView;
    this.companySpinner = companySpinner;
    this.container = container;
    this.loginBtn = loginBtn;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, companySpinner first, so when several views are absent only the
    // earliest one is named.
    missingId: {
      id = R.id.companySpinner;
      SpinnerView companySpinner = ViewBindings.findChildViewById(rootView, id);
      if (companySpinner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.versionText;
      BaseTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCompanyOptionsBinding((ConstraintLayout) rootView, companySpinner,
          container, loginBtn, versionText);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.loginBtn when only
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
