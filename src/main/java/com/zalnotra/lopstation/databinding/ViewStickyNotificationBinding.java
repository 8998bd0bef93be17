package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnotra.lmsandroid.uikit.cardslider.LexCardSliderView;
import com.zalnotra.lopstation.R;

/**
 * Binding for view_sticky_notification: the pinned-notice header and the slider of sticky
 * notifications.
 */
public final class ViewStickyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LexCardSliderView cardSliderView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final TextView titleTextView;

  private ViewStickyNotificationBinding(@NonNull LinearLayout rootView, @NonNull LexCardSliderView cardSliderView,
      @NonNull TextView messageTextView, @NonNull ImageView pinImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardSliderView = cardSliderView;
    this.messageTextView = messageTextView;
    this.pinImageView = pinImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sticky_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSliderView;
      LexCardSliderView cardSliderView = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewStickyNotificationBinding((LinearLayout) rootView, cardSliderView, messageTextView,
          pinImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
