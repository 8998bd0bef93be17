/*
 * Binds the parcel filter layout, a LinearLayoutCompat root holding a TableLayout of three radio
 * buttons and a current-filter label, to typed fields. inflate creates the view tree and delegates
 * to bind. bind resolves options, rad_all, rad_buyer, rad_seller and tv_current_filter in that
 * order and throws on the first absent one. No listeners or checked state are set here; the
 * binding only holds the references.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewFilterParcelDoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TableLayout options;

  @NonNull
  public final AppCompatRadioButton radAll;

  @NonNull
  public final AppCompatRadioButton radBuyer;

  @NonNull
  public final AppCompatRadioButton radSeller;

  @NonNull
  public final AppCompatTextView tvCurrentFilter;

  private ViewFilterParcelDoTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TableLayout options, @NonNull AppCompatRadioButton radAll,
      @NonNull AppCompatRadioButton radBuyer, @NonNull AppCompatRadioButton radSeller,
      @NonNull AppCompatTextView tvCurrentFilter) {
    this.rootView = rootView;
    this.options = options;
    this.radAll = radAll;
    this.radBuyer = radBuyer;
    this.radSeller = radSeller;
    this.tvCurrentFilter = tvCurrentFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterParcelDoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterParcelDoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_parcel_do_type, parent, false);
    // A true flag needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterParcelDoTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.options;
      TableLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.rad_all;
      AppCompatRadioButton radAll = ViewBindings.findChildViewById(rootView, id);
      if (radAll == null) {
        break missingId;
      }

      id = R.id.rad_buyer;
      AppCompatRadioButton radBuyer = ViewBindings.findChildViewById(rootView, id);
      if (radBuyer == null) {
        break missingId;
      }

      id = R.id.rad_seller;
      AppCompatRadioButton radSeller = ViewBindings.findChildViewById(rootView, id);
      if (radSeller == null) {
        break missingId;
      }

      id = R.id.tv_current_filter;
      AppCompatTextView tvCurrentFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFilter == null) {
        break missingId;
      }

      return new ViewFilterParcelDoTypeBinding((LinearLayoutCompat) rootView, options, radAll,
          radBuyer, radSeller, tvCurrentFilter);
    }
    // getResourceName of the failed id gives, for example, a package:id/rad_buyer style name when
    // the buyer button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
