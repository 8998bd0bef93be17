/*
 * Holds a typed reference to the single view of the item_notification_image layout, a
 * TUrlImageView that is also the layout's root. Both inflate overloads inflate the layout, attach
 * it to a parent if asked, and then hand it to bind, which casts the root. The result has rootView
 * and imgNotificationPhoto pointing at the same object.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taobao.uikit.extend.feature.view.TUrlImageView;
import com.zalnotra.lopstation.R;

public final class ItemNotificationImageBinding implements ViewBinding {
  @NonNull
  private final TUrlImageView rootView;

  @NonNull
  public final TUrlImageView imgNotificationPhoto;

  private ItemNotificationImageBinding(@NonNull TUrlImageView rootView,
      @NonNull TUrlImageView imgNotificationPhoto) {
    this.rootView = rootView;
    this.imgNotificationPhoto = imgNotificationPhoto;
  }

  @Override
  @NonNull
  public TUrlImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but parent still supplies layout params;
    // when attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationImageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView" instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the image view itself.
    TUrlImageView imgNotificationPhoto = (TUrlImageView) rootView;

    // Casting throws ClassCastException if the layout's root is ever changed to something other
    // than a TUrlImageView.
    return new ItemNotificationImageBinding((TUrlImageView) rootView, imgNotificationPhoto);
  }
}
