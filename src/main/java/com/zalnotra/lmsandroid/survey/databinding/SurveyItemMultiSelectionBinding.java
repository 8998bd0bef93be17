/*
 * View binding for the multiple-choice question item. The layout root is the
 * SurveyMultipleOptionView itself, so binding is a single cast with no id lookups, and
 * multiSelectionView is the same object as the root.
 */
package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyMultipleOptionView;

public final class SurveyItemMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final SurveyMultipleOptionView rootView;

  @NonNull
  public final SurveyMultipleOptionView multiSelectionView;

  private SurveyItemMultiSelectionBinding(@NonNull SurveyMultipleOptionView rootView,
      @NonNull SurveyMultipleOptionView multiSelectionView) {
    this.rootView = rootView;
    this.multiSelectionView = multiSelectionView;
  }

  @Override
  @NonNull
  public SurveyMultipleOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout params without attaching, then attaches only
    // on request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_item_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemMultiSelectionBinding bind(@NonNull View rootView) {
    // The explicit null check runs before the cast even though the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the layout root is replaced by another view type.
    SurveyMultipleOptionView multiSelectionView = (SurveyMultipleOptionView) rootView;

    return new SurveyItemMultiSelectionBinding((SurveyMultipleOptionView) rootView,
        multiSelectionView);
  }
}
