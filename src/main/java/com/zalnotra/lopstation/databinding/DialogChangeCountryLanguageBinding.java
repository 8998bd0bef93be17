/*
 * Binds the change country and language dialog layout, a LinearLayout holding two SpinnerView
 * children, to typed fields. inflate builds the view tree and passes it to bind. bind finds both
 * spinners and returns a binding, or throws an exception naming the first spinner it could not
 * find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.SpinnerView;

public final class DialogChangeCountryLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final SpinnerView countrySpinner;
  
  @NonNull
  public final SpinnerView languageSpinner;
  
  private DialogChangeCountryLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerView countrySpinner, @NonNull SpinnerView languageSpinner) {
    this.rootView = rootView;
    this.countrySpinner = countrySpinner;
    this.languageSpinner = languageSpinner;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogChangeCountryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogChangeCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_change_country_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogChangeCountryLanguageBinding bind(@NonNull View rootView) {
    int id;
    // countrySpinner is checked first; if it is missing, the languageSpinner lookup never runs and
    // the error names countrySpinner even if both are absent.
    missingId: {
      id = R.id.countrySpinner;
      SpinnerView countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }
      id = R.id.languageSpinner;
      SpinnerView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }
      // The cast happens only after both lookups succeed, so a non-LinearLayout root with both
      // spinners throws ClassCastException.
      return new DialogChangeCountryLanguageBinding((LinearLayout) rootView, countrySpinner,
          languageSpinner);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
