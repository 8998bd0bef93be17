/*
 * Binds the xiniao_scanner_alert layout: a ConstraintLayout root with title and message TextViews
 * and a LinearLayout holding positive and negative AppCompatButtons. inflate builds the tree and
 * bind checks each child ID in order, throwing a NullPointerException that names the first missing
 * one. The root is kept twice, privately as root for getRoot and publicly as rootView.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.zxing.client.android.R;

public final class XiniaoScannerAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnAlertNegative;

  @NonNull
  public final AppCompatButton btnAlertPositive;

  @NonNull
  public final LinearLayout layoutAlertCta;

  /**
   * The root layout itself exposed as a field, so callers can reach it without getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  private XiniaoScannerAlertBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnAlertNegative, @NonNull AppCompatButton btnAlertPositive,
      @NonNull LinearLayout layoutAlertCta, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvAlertTitle) {
    this.root = root;
    this.btnAlertNegative = btnAlertNegative;
    this.btnAlertPositive = btnAlertPositive;
    this.layoutAlertCta = layoutAlertCta;
    this.rootView = rootView;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XiniaoScannerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiniaoScannerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.xiniao_scanner_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiniaoScannerAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.btn_alert_negative;
      AppCompatButton btnAlertNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertNegative == null) {
        break missingId;
      }

      id = R.id.btn_alert_positive;
      AppCompatButton btnAlertPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertPositive == null) {
        break missingId;
      }

      id = R.id.layout_alert_cta;
      LinearLayout layoutAlertCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertCta == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout mid-sequence, so a wrong root type throws
      // ClassCastException only after the button and CTA lookups succeed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The same root is passed as both root and rootView, so getRoot() and rootView always refer
      // to one object.
      return new XiniaoScannerAlertBinding((ConstraintLayout) rootView, btnAlertNegative,
          btnAlertPositive, layoutAlertCta, rootView_, tvAlertMessage, tvAlertTitle);
    }
    // id is the last one assigned, such as tv_alert_message when the buttons and CTA layout were
    // found but the message view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
