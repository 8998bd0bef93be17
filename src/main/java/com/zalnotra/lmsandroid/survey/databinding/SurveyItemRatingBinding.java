package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyRatingView;

/**
 * Binding for survey_item_rating, whose root is the SurveyRatingView itself.
 */
public final class SurveyItemRatingBinding implements ViewBinding {
  @NonNull
  private final SurveyRatingView rootView;

  @NonNull
  public final SurveyRatingView ratingView;

  private SurveyItemRatingBinding(@NonNull SurveyRatingView rootView, @NonNull SurveyRatingView ratingView) {
    this.rootView = rootView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public SurveyRatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SurveyRatingView ratingView = (SurveyRatingView) rootView;

    return new SurveyItemRatingBinding((SurveyRatingView) rootView, ratingView);
  }
}
