/*
 * Wraps the item_customer_collection layout, whose only view is an AppCompatTextView, so the
 * binding's root and tvInfo both refer to that single view. bind performs no child lookups and so
 * cannot report a missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lopstation.R;

/**
 * @noinspection ALL
 */
public final class ItemCustomerCollectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  private ItemCustomerCollectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCollectionBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups used in the other bindings,
    // giving a NullPointerException labelled rootView instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root requires the layout's top view to be an AppCompatTextView or a subclass of
    // it.
    AppCompatTextView tvInfo = (AppCompatTextView) rootView;

    return new ItemCustomerCollectionBinding((AppCompatTextView) rootView, tvInfo);
  }
}
