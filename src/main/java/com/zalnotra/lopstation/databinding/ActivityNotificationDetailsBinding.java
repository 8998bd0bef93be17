/*
 * Binds the activity_notification_details layout to typed fields: a LinearLayout root holding
 * three buttons, a LinearLayout, a RecyclerView, a NestedScrollView, six TextViews and an included
 * toolbar. The inflate overloads create the view tree and pass its root to bind, which can also be
 * used on a root inflated elsewhere. bind finds all thirteen children in field order, wraps the
 * toolbar include in LayoutToolbarBinding, and constructs the binding only when every lookup
 * succeeds. The first failure raises a NullPointerException naming that id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for rootView, so both fields hold one
   * object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnNo1;

  @NonNull
  public final Button btnNo2;

  @NonNull
  public final Button btnNo3;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Unlike the other fields, toolbar is a nested binding rather than a view; its root view is the
   * child with id toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAckReminder;

  @NonNull
  public final TextView tvAckTime;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnNo1, @NonNull Button btnNo2, @NonNull Button btnNo3,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleTextView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAckReminder, @NonNull TextView tvAckTime,
      @NonNull TextView tvNotificationContent, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvNotificationTitle) {
    this.rootView_ = rootView_;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnNo3 = btnNo3;
    this.layoutAction = layoutAction;
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
    this.tvAckReminder = tvAckReminder;
    this.tvAckTime = tvAckTime;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-specific layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the attach below happens only on request. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below and stop at the first null. Breaking leaves the block and
    // skips the return, with id set to that view's id.
    missingId: {
      id = R.id.btn_no1;
      Button btnNo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNo1 == null) {
        break missingId;
      }

      id = R.id.btn_no2;
      Button btnNo2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNo2 == null) {
        break missingId;
      }

      id = R.id.btn_no3;
      Button btnNo3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNo3 == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // The cast root must be a LinearLayout; otherwise a ClassCastException is thrown even if all
      // children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind validates its children and can throw its own missing-view error
      // before tv_ack_reminder is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_ack_reminder;
      TextView tvAckReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAckReminder == null) {
        break missingId;
      }

      id = R.id.tv_ack_time;
      TextView tvAckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAckTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding(rootLayout, btnNo1, btnNo2, btnNo3,
          layoutAction, rootLayout, rvImages, scrollView, subtitleTextView, binding_toolbar,
          tvAckReminder, tvAckTime, tvNotificationContent, tvNotificationTime, tvNotificationTitle);
    }
    // Example: if btn_no2 is the first missing view, btn_no1 has already passed and id equals
    // R.id.btn_no2. Its full resource name is then appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
