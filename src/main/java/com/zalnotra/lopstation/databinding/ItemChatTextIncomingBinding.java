/*
 * Binds the item_chat_text_incoming layout, whose top view is itself a TextCardLayout, to final
 * fields for that view and its three text children. The inflate overloads produce the tree and
 * delegate to bind, which takes the card from the root directly and looks up only the three text
 * views by id. If any text view is absent, bind throws with that view's resource name.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.chat.TextCardLayout;

/**
 * @noinspection ALL
 */
public final class ItemChatTextIncomingBinding implements ViewBinding {
  @NonNull
  private final TextCardLayout rootView;

  @NonNull
  public final TextCardLayout cardTextIncoming;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatTextIncomingBinding(@NonNull TextCardLayout rootView,
      @NonNull TextCardLayout cardTextIncoming, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageSender, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cardTextIncoming = cardTextIncoming;
    this.tvMessage = tvMessage;
    this.tvMessageSender = tvMessageSender;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public TextCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_text_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so no lookup can fail here, and rootView and cardTextIncoming
      // end up as the same object. A root of any other type throws ClassCastException at this
      // cast.
      TextCardLayout cardTextIncoming = (TextCardLayout) rootView;

      // Order matters only for the error: tv_message is checked first, so a layout lacking both
      // tv_message and tv_message_time reports tv_message.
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

      return new ItemChatTextIncomingBinding((TextCardLayout) rootView, cardTextIncoming, tvMessage,
          tvMessageSender, tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
