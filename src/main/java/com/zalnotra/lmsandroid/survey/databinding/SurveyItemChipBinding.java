/*
 * View binding for the chip question item. The layout root is itself a SurveyChipSelectionView, so
 * the binding has no child lookups. The root and chipGroupView fields refer to the same view.
 */
package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyChipSelectionView;

public final class SurveyItemChipBinding implements ViewBinding {
  @NonNull
  private final SurveyChipSelectionView rootView;

  @NonNull
  public final SurveyChipSelectionView chipGroupView;

  private SurveyItemChipBinding(@NonNull SurveyChipSelectionView rootView,
      @NonNull SurveyChipSelectionView chipGroupView) {
    this.rootView = rootView;
    this.chipGroupView = chipGroupView;
  }

  @Override
  @NonNull
  public SurveyChipSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemChipBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the NonNull annotation, giving a named exception instead of a
    // failing cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is ever changed to another view type.
    SurveyChipSelectionView chipGroupView = (SurveyChipSelectionView) rootView;

    return new SurveyItemChipBinding((SurveyChipSelectionView) rootView, chipGroupView);
  }
}
