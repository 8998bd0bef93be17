package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;

/**
 * Binding for survey_widget_progress_bar, a merge layout inflated into the widget that owns it.
 */
public final class SurveyWidgetProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SurveyWidgetProgressBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyWidgetProgressBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.survey_widget_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SurveyWidgetProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SurveyWidgetProgressBarBinding(rootView);
  }
}
