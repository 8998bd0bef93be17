/*
 * Binds the fragment_chat layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind finds each required child by id, wraps the included chat-controller layout in its
 * own binding object, and stores everything in one immutable instance. A missing child ends
 * binding with a NullPointerException that names its id, so a caller gets either a binding with
 * every field set or no binding at all.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also passes this same root object in as rootLayout, so both name one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNewMsg;

  @NonNull
  public final FrameLayout layoutChatAction;

  /**
   * This is a binding for an included layout, not a view, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewChatControllerBinding layoutChatController;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvChatIsClosed;

  @NonNull
  public final TextView tvInfo;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNewMsg,
      @NonNull FrameLayout layoutChatAction,
      @NonNull ViewChatControllerBinding layoutChatController,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvChatIsClosed, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnNewMsg = btnNewMsg;
    this.layoutChatAction = layoutChatAction;
    this.layoutChatController = layoutChatController;
    this.rootLayout = rootLayout;
    this.rvMessage = rvMessage;
    this.tvChatIsClosed = tvChatIsClosed;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root for bind. Attaching is done by addView instead, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found. Reaching the return means every child exists.
    missingId: {
      id = R.id.btn_new_msg;
      ImageButton btnNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMsg == null) {
        break missingId;
      }

      id = R.id.layout_chat_action;
      FrameLayout layoutChatAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatAction == null) {
        break missingId;
      }

      id = R.id.layout_chat_controller;
      View layoutChatController = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatController == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups run. If
      // this nested bind throws, rv_message and the later views are never looked up.
      ViewChatControllerBinding binding_layoutChatController = ViewChatControllerBinding.bind(layoutChatController);

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat_is_closed;
      TextView tvChatIsClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIsClosed == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, btnNewMsg, layoutChatAction,
          binding_layoutChatController, rootLayout, rvMessage, tvChatIsClosed, tvInfo);
    }
    // Example: if btn_new_msg is found but layout_chat_action is not, id holds
    // R.id.layout_chat_action and the message ends with a name of the form
    // package:id/layout_chat_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
