package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnotra.lmsandroid.uikit.cardslider.LexCardSliderView;
import com.zalnotra.lopstation.R;

/**
 * Binding for view_sticky_notification: the slider of sticky notifications.
 */
public final class ViewStickyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LexCardSliderView cardSliderView;

  private ViewStickyNotificationBinding(@NonNull LinearLayout rootView, @NonNull LexCardSliderView cardSliderView) {
    this.rootView = rootView;
    this.cardSliderView = cardSliderView;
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

      return new ViewStickyNotificationBinding((LinearLayout) rootView, cardSliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
