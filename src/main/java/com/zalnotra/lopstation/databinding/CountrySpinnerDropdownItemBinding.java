/*
 * Binds one country dropdown row, a ConstraintLayout holding a country name text and a flag image,
 * to typed fields. inflate creates the row and passes it to bind. bind finds both children and
 * returns a new binding, or throws an exception with the missing view's resource name.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class CountrySpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView countryNameTv;
  
  @NonNull
  public final ImageView flagImg;
  
  private CountrySpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryNameTv, @NonNull ImageView flagImg) {
    this.rootView = rootView;
    this.countryNameTv = countryNameTv;
    this.flagImg = flagImg;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CountrySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CountrySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false the row stays detached.
    View root = inflater.inflate(R.layout.country_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CountrySpinnerDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, countryNameTv then flagImg, and id holds the one being tried; if
    // both are missing, only countryNameTv is reported.
    missingId: {
      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }
      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      return new CountrySpinnerDropdownItemBinding((ConstraintLayout) rootView, countryNameTv,
          flagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
