/*
 * Binds the item_customer_detail layout to final fields for its ConstraintLayout root and nine
 * required children: two AppCompatButton views, six AppCompatTextView views and a Guideline.
 * Inflation delegates to bind, which resolves every child by id in a fixed order and throws on the
 * first that is missing. A constructed binding therefore always has all nine references set. Pairs
 * such as orderNo and tvOrderNo are separate views, each found under its own id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * @noinspection ALL
 */
public final class ItemCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCustomerCollect;

  @NonNull
  public final AppCompatButton btnFailCollection;

  @NonNull
  public final AppCompatTextView cageShelf;

  /**
   * The Guideline is a required child like the rest, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView trackingNumber;

  @NonNull
  public final AppCompatTextView tvCageShelf;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvWarning;

  private ItemCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCustomerCollect, @NonNull AppCompatButton btnFailCollection,
      @NonNull AppCompatTextView cageShelf, @NonNull Guideline guideline,
      @NonNull AppCompatTextView orderNo, @NonNull AppCompatTextView trackingNumber,
      @NonNull AppCompatTextView tvCageShelf, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.btnCustomerCollect = btnCustomerCollect;
    this.btnFailCollection = btnFailCollection;
    this.cageShelf = cageShelf;
    this.guideline = guideline;
    this.orderNo = orderNo;
    this.trackingNumber = trackingNumber;
    this.tvCageShelf = tvCageShelf;
    this.tvOrderNo = tvOrderNo;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout parameters from parent and leaves
    // the add to the check below. inflate(inflater) passes no parent at all.
    View root = inflater.inflate(R.layout.item_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order. Each one overwrites id first, so at a break id
    // identifies the child that failed, and later children are never searched.
    missingId: {
      id = R.id.btnCustomerCollect;
      AppCompatButton btnCustomerCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerCollect == null) {
        break missingId;
      }

      id = R.id.btnFailCollection;
      AppCompatButton btnFailCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnFailCollection == null) {
        break missingId;
      }

      id = R.id.cageShelf;
      AppCompatTextView cageShelf = ViewBindings.findChildViewById(rootView, id);
      if (cageShelf == null) {
        break missingId;
      }

      // findChildViewById returns the found view cast to the declared type. A view under this id
      // that is not a Guideline therefore fails with ClassCastException rather than a break.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      AppCompatTextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.tvCageShelf;
      AppCompatTextView tvCageShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvCageShelf == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // orderNo and trackingNumber, would still compile, so this order must be kept by hand.
      return new ItemCustomerDetailBinding((ConstraintLayout) rootView, btnCustomerCollect,
          btnFailCollection, cageShelf, guideline, orderNo, trackingNumber, tvCageShelf, tvOrderNo,
          tvWarning);
    }
    // If every view is present except tvWarning, the last lookup breaks and the message ends in
    // tvWarning's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
