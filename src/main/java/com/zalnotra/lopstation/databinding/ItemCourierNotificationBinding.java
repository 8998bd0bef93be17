/*
 * Binds the item_courier_notification layout to final fields for its ConstraintLayout root, six
 * text views and one image view. Either inflate overload inflates the resource and passes the root
 * to bind. bind checks seven child ids one after another and builds the binding only when none is
 * missing. The constructor is private, so bind is the only path to an instance, and callers reach
 * the views through the public fields.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * @noinspection ALL
 */
public final class ItemCourierNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ackTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unreadImageView;

  private ItemCourierNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ackTextView, @NonNull TextView contentTextView,
      @NonNull ImageView imgArrow, @NonNull TextView subtitleTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView,
      @NonNull TextView unreadImageView) {
    this.rootView = rootView;
    this.ackTextView = ackTextView;
    this.contentTextView = contentTextView;
    this.imgArrow = imgArrow;
    this.subtitleTextView = subtitleTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.unreadImageView = unreadImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courier_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: every failed lookup breaks out to the
    // throw below, and id still names the child that was missing.
    missingId: {
      id = R.id.ackTextView;
      TextView ackTextView = ViewBindings.findChildViewById(rootView, id);
      if (ackTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The unreadImageView id is looked up as a TextView, so the layout must declare a
      // TextView-compatible view under that id. findChildViewById returns an unchecked generic
      // type, so a different view type throws ClassCastException at this assignment.
      id = R.id.unreadImageView;
      TextView unreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadImageView == null) {
        break missingId;
      }

      // Reached after seven successful lookups. The argument order must match the constructor,
      // which assigns each argument to its field one to one.
      return new ItemCourierNotificationBinding((ConstraintLayout) rootView, ackTextView,
          contentTextView, imgArrow, subtitleTextView, timeTextView, titleTextView,
          unreadImageView);
    }
    // For example, a layout missing only img_arrow yields a message ending in that id's full
    // resource name, since ackTextView and contentTextView were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
