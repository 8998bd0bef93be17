/*
 * Binds the view_chat_controller layout, whose root is a ViewSwitcher holding two ImageButtons, an
 * EditText and a ConstraintLayout group. The root is exposed twice, as getRoot and as the
 * viewChatController field, both set from the same cast in bind. The inflate overloads create the
 * tree and pass its root to bind, which looks up the four children in order and throws naming the
 * first one absent.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewChatControllerBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final EditText editInputMessage;

  @NonNull
  public final ConstraintLayout layoutChat;

  /**
   * Same object as rootView; bind fills both from the root, so switching children through either
   * reference affects the same view.
   */
  @NonNull
  public final ViewSwitcher viewChatController;

  private ViewChatControllerBinding(@NonNull ViewSwitcher rootView, @NonNull ImageButton btnSend,
      @NonNull ImageButton btnTakePhoto, @NonNull EditText editInputMessage,
      @NonNull ConstraintLayout layoutChat, @NonNull ViewSwitcher viewChatController) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnTakePhoto = btnTakePhoto;
    this.editInputMessage = editInputMessage;
    this.layoutChat = layoutChat;
    this.viewChatController = viewChatController;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chat_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_send, btn_take_photo, edit_input_message, layout_chat; id keeps the last one
    // tried, so the message names the first that failed.
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.edit_input_message;
      EditText editInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (editInputMessage == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a ViewSwitcher throws
      // ClassCastException rather than the missing-view exception.
      ViewSwitcher viewChatController = (ViewSwitcher) rootView;

      // Reached only when all four children were found; rootView is passed both as the root and,
      // through viewChatController, as a bound view.
      return new ViewChatControllerBinding((ViewSwitcher) rootView, btnSend, btnTakePhoto,
          editInputMessage, layoutChat, viewChatController);
    }
    // Only the four looked-up ids can reach this line, since the root itself is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
