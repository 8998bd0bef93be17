/*
 * Gives typed access to a chat photo item whose whole layout is one TUrlImageView, so the root
 * itself is the image view and no child lookup is needed.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lopstation.R;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

public final class ItemChatPhotoBinding implements ViewBinding {
  /**
   * The same instance as imgPhoto; bind casts the root once for each field.
   */
  @NonNull
  private final TUrlImageView rootView;

  @NonNull
  public final TUrlImageView imgPhoto;

  private ItemChatPhotoBinding(@NonNull TUrlImageView rootView, @NonNull TUrlImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public TUrlImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no missingId block here. The only checks are the explicit null test and the cast,
   * which throws ClassCastException if the root is not a TUrlImageView.
   */
  @NonNull
  public static ItemChatPhotoBinding bind(@NonNull View rootView) {
    // The view is used directly rather than searched, so null is checked explicitly; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TUrlImageView imgPhoto = (TUrlImageView) rootView;

    return new ItemChatPhotoBinding((TUrlImageView) rootView, imgPhoto);
  }
}
