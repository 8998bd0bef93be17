/*
 * Gives typed access to an additional-info item layout: a ConstraintLayout root with a
 * TUrlImageView and a RecyclerView of attributes. bind requires both children, checks img_photo
 * first and throws using the name of the first missing ID. Here the root is kept only in a private
 * field and reached through getRoot.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

public final class ItemAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so the child with ID img_photo must be a TUrlImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TUrlImageView imgPhoto;

  @NonNull
  public final RecyclerView rvAttributes;

  private ItemAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TUrlImageView imgPhoto, @NonNull RecyclerView rvAttributes) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.rvAttributes = rvAttributes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_photo, then rv_attributes, and casts the root to ConstraintLayout only after both
   * are found.
   */
  @NonNull
  public static ItemAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_photo;
      TUrlImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rv_attributes;
      RecyclerView rvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (rvAttributes == null) {
        break missingId;
      }

      return new ItemAdditionalInfoBinding((ConstraintLayout) rootView, imgPhoto, rvAttributes);
    }
    // The message carries the full resource name of whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
