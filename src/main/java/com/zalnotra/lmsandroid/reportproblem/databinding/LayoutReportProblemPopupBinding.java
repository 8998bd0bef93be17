/*
 * Binds the report-problem popup layout, exposing its status icon, its time, title and view-detail
 * texts, and its main container. inflate creates the layout and hands the root to bind, which
 * checks each required child by id and throws a NullPointerException naming the first absent one.
 * mainView is not looked up as a child: it is the root view itself, so mainView and getRoot()
 * return the same object.
 */
package com.zalnotra.lmsandroid.reportproblem.databinding;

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

import com.zalnotra.lmsandroid.reportproblem.R;

public final class LayoutReportProblemPopupBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind. It is the same instance stored in mainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetail;

  private LayoutReportProblemPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout mainView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.mainView = mainView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportProblemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportProblemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching happens
    // through addView below so the view is added only once. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_report_problem_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportProblemPopupBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The main container needs no lookup because it is the root itself, so this step cannot fail
      // and uses no id.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      return new LayoutReportProblemPopupBinding((ConstraintLayout) rootView, ivStatus, mainView,
          tvTime, tvTitle, tvViewDetail);
    }
    // id still holds the last value set before the break, which is the one that failed. For
    // example, a missing tv_title leaves id at R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
