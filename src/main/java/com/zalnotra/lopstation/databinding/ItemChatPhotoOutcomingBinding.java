/*
 * Binds the item_chat_photo_outcoming layout to final fields for its ConstraintLayout root and
 * five required children. The inflate overloads build the view tree and hand it to bind, which
 * resolves the children by id from btn_retry through tv_message_time and stops at the first one
 * missing. A binding exists only after every lookup has succeeded, so callers can use each public
 * field without null checks.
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
import com.zalnotra.lopstation.uikit.chat.PhotoCardLayout;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

/**
 * @noinspection ALL
 */
public final class ItemChatPhotoOutcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TUrlImageView imgMessagePhoto;

  @NonNull
  public final PhotoCardLayout photoOutcomingCard;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatPhotoOutcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetry, @NonNull TUrlImageView imgMessagePhoto,
      @NonNull PhotoCardLayout photoOutcomingCard, @NonNull TextView tvMessageSender,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgMessagePhoto = imgMessagePhoto;
    this.photoOutcomingCard = photoOutcomingCard;
    this.tvMessageSender = tvMessageSender;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhotoOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhotoOutcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so the root gets no layout
    // parameters from a parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_photo_outcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhotoOutcomingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_retry, img_message_photo, photoOutcomingCard,
    // tv_message_sender, tv_message_time. If two are missing, only the earlier id is reported,
    // because id is overwritten just before each lookup.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_message_photo;
      TUrlImageView imgMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMessagePhoto == null) {
        break missingId;
      }

      id = R.id.photoOutcomingCard;
      PhotoCardLayout photoOutcomingCard = ViewBindings.findChildViewById(rootView, id);
      if (photoOutcomingCard == null) {
        break missingId;
      }

      id = R.id.tv_message_sender;
      TextView tvMessageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSender == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast assumes the layout's top
      // view is a ConstraintLayout.
      return new ItemChatPhotoOutcomingBinding((ConstraintLayout) rootView, btnRetry,
          imgMessagePhoto, photoOutcomingCard, tvMessageSender, tvMessageTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as an unchecked NullPointerException, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
