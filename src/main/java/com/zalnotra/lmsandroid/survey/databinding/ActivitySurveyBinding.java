/*
 * View binding for the survey screen layout. It inflates activity_survey, then looks up each
 * required child by id and holds typed references to the title, list, progress bar, loading panel
 * and submit controls. The bind method fails with the resource name of the first view it cannot
 * find, so a layout change that drops or renames an id surfaces at bind time instead of at first
 * use.
 */
package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyProgressBar;

/**
 * All public fields are non-null once bind returns.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SurveyProgressBar completedBar;

  @NonNull
  public final LinearLayout pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child lookup: this is the layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControls, @NonNull Button btnSubmit,
      @NonNull SurveyProgressBar completedBar, @NonNull LinearLayout pbLoading,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnSubmit = btnSubmit;
    this.completedBar = completedBar;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the root layout params from that parent.
   * It is then attached only on request, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block with id still holding the id just tried, so the
    // code after the block can name it.
    missingId: {
      id = R.id.bottomControls;
      ConstraintLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.completedBar;
      SurveyProgressBar completedBar = ViewBindings.findChildViewById(rootView, id);
      if (completedBar == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LinearLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast cannot fail as a missing view, but it throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySurveyBinding((ConstraintLayout) rootView, bottomControls, btnSubmit,
          completedBar, pbLoading, recyclerView, root, tvTitle);
    }
    // For example, if btnSubmit is absent the message ends with its full resource name in
    // package:id/btnSubmit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
