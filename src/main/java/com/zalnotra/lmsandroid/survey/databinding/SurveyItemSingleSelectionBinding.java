package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveySingleOptionView;

/**
 * Binding for survey_item_single_selection, whose root is the SurveySingleOptionView itself.
 */
public final class SurveyItemSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final SurveySingleOptionView rootView;

  @NonNull
  public final SurveySingleOptionView singleSelectionView;

  private SurveyItemSingleSelectionBinding(@NonNull SurveySingleOptionView rootView, @NonNull SurveySingleOptionView singleSelectionView) {
    this.rootView = rootView;
    this.singleSelectionView = singleSelectionView;
  }

  @Override
  @NonNull
  public SurveySingleOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_item_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemSingleSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SurveySingleOptionView singleSelectionView = (SurveySingleOptionView) rootView;

    return new SurveyItemSingleSelectionBinding((SurveySingleOptionView) rootView, singleSelectionView);
  }
}
