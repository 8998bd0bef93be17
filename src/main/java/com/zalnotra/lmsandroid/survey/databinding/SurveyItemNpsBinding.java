/*
 * View binding for the NPS question item. The inflated root is the SurveyNpsView itself, reached
 * by one cast, and npsView and getRoot return the same instance.
 */
package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyNpsView;

public final class SurveyItemNpsBinding implements ViewBinding {
  @NonNull
  private final SurveyNpsView rootView;

  @NonNull
  public final SurveyNpsView npsView;

  private SurveyItemNpsBinding(@NonNull SurveyNpsView rootView, @NonNull SurveyNpsView npsView) {
    this.rootView = rootView;
    this.npsView = npsView;
  }

  @Override
  @NonNull
  public SurveyNpsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params during inflation. Attaching follows only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_item_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemNpsBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SurveyNpsView.
    SurveyNpsView npsView = (SurveyNpsView) rootView;

    return new SurveyItemNpsBinding((SurveyNpsView) rootView, npsView);
  }
}
