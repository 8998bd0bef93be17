/*
 * Binds the incoming-pickup layout, a LinearLayout root with a message text and a btnView text
 * view; bind checks both children and throws on whichever is missing first.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ViewIncomingPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private ViewIncomingPickupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomingPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not applied and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater, so the parent, when given, only supplies layout params.
    // addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_incoming_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncomingPickupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a LinearLayout but has
      // both children throws ClassCastException instead.
      return new ViewIncomingPickupBinding((LinearLayout) rootView, btnView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
