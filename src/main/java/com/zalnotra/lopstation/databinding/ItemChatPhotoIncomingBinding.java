/*
 * Inflates or binds the item_chat_photo_incoming layout and holds typed references to its
 * ConstraintLayout root and four required child views. Either inflate overload passes the new view
 * tree to bind, which looks up each child by id in a fixed order and then either returns a filled
 * binding or throws if a child is absent. All fields are final and set once in the private
 * constructor, so callers can get a binding only through inflate or bind.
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
import com.taobao.uikit.feature.view.TRecyclerView;

/**
 * @noinspection ALL
 */
public final class ItemChatPhotoIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoCardLayout cardPhotoIncoming;

  @NonNull
  public final TRecyclerView rvPhotos;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatPhotoIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoCardLayout cardPhotoIncoming, @NonNull TRecyclerView rvPhotos,
      @NonNull TextView tvMessageSender, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cardPhotoIncoming = cardPhotoIncoming;
    this.rvPhotos = rvPhotos;
    this.tvMessageSender = tvMessageSender;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhotoIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhotoIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters while the add is done separately. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_photo_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhotoIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first child not
    // found. For example, it holds the rv_photos id when the card is present but the list is not.
    missingId: {
      id = R.id.card_photo_incoming;
      PhotoCardLayout cardPhotoIncoming = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoIncoming == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      TRecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      // The cast requires the top view of the bound tree to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemChatPhotoIncomingBinding((ConstraintLayout) rootView, cardPhotoIncoming,
          rvPhotos, tvMessageSender, tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
