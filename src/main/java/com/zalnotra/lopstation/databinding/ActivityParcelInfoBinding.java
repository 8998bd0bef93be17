/*
 * Holds typed references to the views of the activity_parcel_info layout: a RelativeLayout root,
 * six buttons, a card, two divider images, a details RecyclerView and four text views. Callers
 * either inflate the layout with one of the two inflate methods or pass an existing root to bind.
 * Both paths end in bind. It looks up each required child by ID and calls the private constructor
 * only after every lookup succeeds. As a result, every field of a returned instance refers to a
 * view that was actually found.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalnotra.lopstation.R;

public final class ActivityParcelInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Unlike the child fields, it is not looked up by ID; it
   * is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCollect;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnFail;

  @NonNull
  public final AppCompatButton btnInbound;

  @NonNull
  public final AppCompatButton btnMarkFound;

  @NonNull
  public final AppCompatButton btnScanOther;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvTrackingNumberTitle;

  private ActivityParcelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCollect, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnFail, @NonNull AppCompatButton btnInbound,
      @NonNull AppCompatButton btnMarkFound, @NonNull AppCompatButton btnScanOther,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivDivider1,
      @NonNull ImageView ivDivider2, @NonNull RecyclerView rvDetails, @NonNull TextView tvCopy,
      @NonNull TextView tvStatus, @NonNull TextView tvTrackingNumber,
      @NonNull TextView tvTrackingNumberTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnDone = btnDone;
    this.btnFail = btnFail;
    this.btnInbound = btnInbound;
    this.btnMarkFound = btnMarkFound;
    this.btnScanOther = btnScanOther;
    this.cardView = cardView;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.rvDetails = rvDetails;
    this.tvCopy = tvCopy;
    this.tvStatus = tvStatus;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvTrackingNumberTitle = tvTrackingNumberTitle;
  }

  /**
   * Returns the top of the bound tree rather than one of the children. On the inflate paths, this
   * is the view just created from the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a root with no parent: the layout is inflated without parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent still supplies layout params. When attachToParent is true, the
    // root is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_parcel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityParcelInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before searching, so breaking out of missingId leaves id naming the first
    // missing view, and later lookups are never tried. Example: if btnCollect and btnDone are
    // found but btnFail is not, id is R.id.btnFail at the break, and the exception names btnFail.
    missingId: {
      id = R.id.btnCollect;
      AppCompatButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnFail;
      AppCompatButton btnFail = ViewBindings.findChildViewById(rootView, id);
      if (btnFail == null) {
        break missingId;
      }

      id = R.id.btnInbound;
      AppCompatButton btnInbound = ViewBindings.findChildViewById(rootView, id);
      if (btnInbound == null) {
        break missingId;
      }

      id = R.id.btnMarkFound;
      AppCompatButton btnMarkFound = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkFound == null) {
        break missingId;
      }

      id = R.id.btnScanOther;
      AppCompatButton btnScanOther = ViewBindings.findChildViewById(rootView, id);
      if (btnScanOther == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivDivider1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.ivDivider2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumberTitle;
      TextView tvTrackingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumberTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityParcelInfoBinding((RelativeLayout) rootView, btnCollect, btnDone, btnFail,
          btnInbound, btnMarkFound, btnScanOther, cardView, ivDivider1, ivDivider2, rvDetails,
          tvCopy, tvStatus, tvTrackingNumber, tvTrackingNumberTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, of the form
    // package:id/btnFail, so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partly filled binding, so callers never hold an
    // instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
