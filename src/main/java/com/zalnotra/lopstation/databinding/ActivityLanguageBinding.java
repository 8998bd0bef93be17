/*
 * Binds the activity_language layout's ImageView, SpinnerView and TextView to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the three children,
 * casts the root to ConstraintLayout and builds an instance whose fields are all non-null. The
 * first child that is not found ends the work with a NullPointerException naming its id.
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
import com.zalnotra.lopstation.uikit.SpinnerView;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final SpinnerView languageSpinner;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivCountry, @NonNull SpinnerView languageSpinner,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCountry) {
    this.rootView_ = rootView_;
    this.ivCountry = ivCountry;
    this.languageSpinner = languageSpinner;
    this.rootView = rootView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw, leaving id set to the view that could not be found.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      SpinnerView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when both earlier
      // children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ActivityLanguageBinding(rootLayout, ivCountry, languageSpinner,
          rootLayout, tvCountry);
    }
    // For example, with tv_country absent, id is R.id.tv_country and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
