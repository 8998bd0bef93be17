/*
 * Binds the activity_notifications layout to typed fields: two TextViews, an inner
 * ConstraintLayout, a RecyclerView, a NestedScrollView and two included layouts. inflate inflates
 * the layout and calls bind. bind looks up seven children in field order, wraps the two includes
 * in their own bindings, and returns an instance only if all seven were found; otherwise it throws
 * a NullPointerException naming the first missing id. Here the public rootView field is a
 * descendant found by id, not the root that getRoot returns.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Holds the root itself, cast in the constructor call, and is a separate object from the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView noticeTextView;

  /**
   * The child with id root_view, which is searched for among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding built from the child with id stickyNotificationLayout; its inner views are
   * reached through it.
   */
  @NonNull
  public final ViewStickyNotificationBinding stickyNotificationLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView viewEmpty;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView noticeTextView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotifications, @NonNull NestedScrollView scrollView,
      @NonNull ViewStickyNotificationBinding stickyNotificationLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView viewEmpty) {
    this.rootView_ = rootView_;
    this.noticeTextView = noticeTextView;
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
    this.scrollView = scrollView;
    this.stickyNotificationLayout = stickyNotificationLayout;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left unattached. addView below
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of the block to the throw, and id keeps the id that failed.
    missingId: {
      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // so root_view must be an inner view for this lookup to succeed.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stickyNotificationLayout;
      View stickyNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotificationLayout == null) {
        break missingId;
      }
      // The include's own bind checks its children and may throw before toolbar is looked up.
      ViewStickyNotificationBinding binding_stickyNotificationLayout = ViewStickyNotificationBinding.bind(stickyNotificationLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_empty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, noticeTextView, rootViewLayout,
          rvNotifications, scrollView, binding_stickyNotificationLayout, binding_toolbar, viewEmpty);
    }
    // Example: with view_empty absent, the six earlier lookups pass and id is R.id.view_empty,
    // whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
