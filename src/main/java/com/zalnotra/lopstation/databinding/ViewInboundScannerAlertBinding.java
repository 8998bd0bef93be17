/*
 * Binds the inbound scanner alert layout, a LinearLayout root with title, message and barcode text
 * views and a call-to-action row holding positive and negative buttons. inflate creates the view
 * tree and passes it to bind, which finds the six children in order and throws on the first
 * missing id. The root is exposed twice: getRoot returns the private rootView_, while the public
 * rootView field points at the same LinearLayout.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewInboundScannerAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton btnAlertNegative;

  @NonNull
  public final AppCompatButton btnAlertPositive;

  @NonNull
  public final LinearLayout layoutAlertCta;

  /**
   * Same object that getRoot returns, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertBarcode;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * The first argument fills the private root and the fifth the public rootView. Swapping them
   * would still compile because both are LinearLayout.
   */
  private ViewInboundScannerAlertBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatButton btnAlertNegative, @NonNull AppCompatButton btnAlertPositive,
      @NonNull LinearLayout layoutAlertCta, @NonNull LinearLayout rootView,
      @NonNull TextView tvAlertBarcode, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle) {
    this.rootView_ = rootView_;
    this.btnAlertNegative = btnAlertNegative;
    this.btnAlertPositive = btnAlertPositive;
    this.layoutAlertCta = layoutAlertCta;
    this.rootView = rootView;
    this.tvAlertBarcode = tvAlertBarcode;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewInboundScannerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboundScannerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater, so the parent only supplies layout params. The addView
    // below attaches when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inbound_scanner_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboundScannerAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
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

      // The root is cast directly rather than looked up as a child. This local rootView_ becomes
      // the public rootView field, while the method parameter rootView fills the private
      // rootView_.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_alert_barcode;
      TextView tvAlertBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBarcode == null) {
        break missingId;
      }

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

      return new ViewInboundScannerAlertBinding((LinearLayout) rootView, btnAlertNegative,
          btnAlertPositive, layoutAlertCta, rootView_, tvAlertBarcode, tvAlertMessage, tvAlertTitle);
    }
    // id holds the first failing lookup, e.g. R.id.tv_alert_barcode when the barcode text is
    // absent, reported as a package:id/tv_alert_barcode style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
