/*
 * Binds the fragment_printer_setup_guiding layout: a ConstraintLayout root holding two buttons, a
 * skip TextView and a RecyclerView of guide cards. The inflate overloads build the view tree and
 * delegate to bind, which can also take a root inflated elsewhere. bind looks the children up one
 * by one, casts the root partway through, and throws a NullPointerException naming the first id it
 * cannot resolve.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class FragmentPrinterSetupGuidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnOpenSettings;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final TextView ctaSkipTv;

  /**
   * This is the same ConstraintLayout as root, which getRoot returns; the two names point at one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuideCard;

  private FragmentPrinterSetupGuidingBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnOpenSettings, @NonNull AppCompatButton btnSkip,
      @NonNull TextView ctaSkipTv, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuideCard) {
    this.root = root;
    this.btnOpenSettings = btnOpenSettings;
    this.btnSkip = btnSkip;
    this.ctaSkipTv = ctaSkipTv;
    this.rootView = rootView;
    this.rvGuideCard = rvGuideCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrinterSetupGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterSetupGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and attaches with addView afterwards. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_printer_setup_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterSetupGuidingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view. For
    // example, if btn_skip is missing, btn_open_settings is found, id is R.id.btn_skip, and
    // cta_skip_tv and rv_guide_card are never queried.
    missingId: {
      id = R.id.btn_open_settings;
      AppCompatButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cta_skip_tv;
      TextView ctaSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (ctaSkipTv == null) {
        break missingId;
      }

      // The root is cast here, between the cta_skip_tv and rv_guide_card lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException before rv_guide_card is
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_guide_card;
      RecyclerView rvGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (rvGuideCard == null) {
        break missingId;
      }

      return new FragmentPrinterSetupGuidingBinding((ConstraintLayout) rootView, btnOpenSettings,
          btnSkip, ctaSkipTv, rootView_, rvGuideCard);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
