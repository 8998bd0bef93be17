/*
 * Wraps the view tree of the layout_waiting_solution layout and keeps direct references to its two
 * LinearLayout rows and four TextViews, so callers need no repeated id lookups. Either inflate
 * overload builds the tree and passes its root to bind, or a caller with an already inflated root
 * calls bind directly. bind resolves every child id in a fixed order and either returns an
 * instance with every field set or throws, so a returned binding never holds a null view.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class LayoutWaitingSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAckAt;

  @NonNull
  public final LinearLayout layoutWaitingSupportBy;

  @NonNull
  public final TextView tvAckAt;

  @NonNull
  public final TextView tvWaitingStatus;

  @NonNull
  public final TextView tvWaitingSuppportBy;

  @NonNull
  public final TextView tvWaitingWarning;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private LayoutWaitingSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAckAt, @NonNull LinearLayout layoutWaitingSupportBy,
      @NonNull TextView tvAckAt, @NonNull TextView tvWaitingStatus,
      @NonNull TextView tvWaitingSuppportBy, @NonNull TextView tvWaitingWarning) {
    this.rootView = rootView;
    this.layoutAckAt = layoutAckAt;
    this.layoutWaitingSupportBy = layoutWaitingSupportBy;
    this.tvAckAt = tvAckAt;
    this.tvWaitingStatus = tvWaitingStatus;
    this.tvWaitingSuppportBy = tvWaitingSuppportBy;
    this.tvWaitingWarning = tvWaitingWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached until the explicit addView below; attachToParent true therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_waiting_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingSolutionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; id always
    // holds the last id tried, so the exception names the first missing view in the order
    // layout_ack_at, layout_waiting_support_by, tv_ack_at, tv_waiting_status,
    // tv_waiting_suppport_by, tv_waiting_warning.
    missingId: {
      id = R.id.layout_ack_at;
      LinearLayout layoutAckAt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAckAt == null) {
        break missingId;
      }

      id = R.id.layout_waiting_support_by;
      LinearLayout layoutWaitingSupportBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingSupportBy == null) {
        break missingId;
      }

      id = R.id.tv_ack_at;
      TextView tvAckAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAckAt == null) {
        break missingId;
      }

      id = R.id.tv_waiting_status;
      TextView tvWaitingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingStatus == null) {
        break missingId;
      }

      id = R.id.tv_waiting_suppport_by;
      TextView tvWaitingSuppportBy = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingSuppportBy == null) {
        break missingId;
      }

      id = R.id.tv_waiting_warning;
      TextView tvWaitingWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingWarning == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWaitingSolutionBinding((ConstraintLayout) rootView, layoutAckAt,
          layoutWaitingSupportBy, tvAckAt, tvWaitingStatus, tvWaitingSuppportBy, tvWaitingWarning);
    }
    // Turns the numeric id into its full resource name, so a missing tv_ack_at is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
