/*
 * Binds the item_chat_text_outcoming layout to final fields for its ConstraintLayout root and five
 * required children, one of them a TextCardLayout. Inflation and binding are split: inflate builds
 * the tree from the layout resource, and bind resolves children by id. Because of this split, bind
 * can also wrap a view tree that was inflated elsewhere. The returned binding holds no state
 * besides these view references.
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
import com.zalnotra.lopstation.uikit.chat.TextCardLayout;

/**
 * @noinspection ALL
 */
public final class ItemChatTextOutcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextCardLayout cardTextOutcoming;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatTextOutcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetry, @NonNull TextCardLayout cardTextOutcoming,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageSender,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardTextOutcoming = cardTextOutcoming;
    this.tvMessage = tvMessage;
    this.tvMessageSender = tvMessageSender;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false makes the inflater return the layout's own
    // root, which bind needs. Passing true here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_text_outcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextOutcomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Unlike the incoming text item, the card here is a child found by id, because the root is a
      // ConstraintLayout that contains it.
      id = R.id.card_text_outcoming;
      TextCardLayout cardTextOutcoming = ViewBindings.findChildViewById(rootView, id);
      if (cardTextOutcoming == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      return new ItemChatTextOutcomingBinding((ConstraintLayout) rootView, btnRetry,
          cardTextOutcoming, tvMessage, tvMessageSender, tvMessageTime);
    }
    // Reached only through a break, with id holding the first child not found. For example, it
    // holds card_text_outcoming if btn_retry exists but the card does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
