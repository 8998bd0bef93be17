/*
 * Binds the item_photo layout: a ConstraintLayout root holding a btn_clear TextView and an
 * img_photo TUrlImageView. inflate builds the tree and hands the root to bind. bind checks
 * btn_clear, then img_photo, and returns a holder or throws naming the first ID it did not find.
 * componentView is not looked up, because it is the root view itself.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout componentView;

  @NonNull
  public final TUrlImageView imgPhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull ConstraintLayout componentView, @NonNull TUrlImageView imgPhoto) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.componentView = componentView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // No lookup happens here: componentView is rootView cast, so it cannot be missing.
      ConstraintLayout componentView = (ConstraintLayout) rootView;

      // Example: if btn_clear is found but img_photo is not, id is img_photo at the break and the
      // message names it.
      id = R.id.img_photo;
      TUrlImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, btnClear, componentView, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
