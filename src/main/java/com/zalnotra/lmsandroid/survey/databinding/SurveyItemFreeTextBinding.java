/*
 * View binding for the free-text question item. The inflated root is itself a
 * SurveyEditFreeTextView, and the binding exposes it twice: through getRoot and through
 * freeTextView.
 */
package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lmsandroid.survey.R;
import com.zalnotra.lmsandroid.survey.widget.SurveyEditFreeTextView;

public final class SurveyItemFreeTextBinding implements ViewBinding {
  @NonNull
  private final SurveyEditFreeTextView rootView;

  @NonNull
  public final SurveyEditFreeTextView freeTextView;

  private SurveyItemFreeTextBinding(@NonNull SurveyEditFreeTextView rootView,
      @NonNull SurveyEditFreeTextView freeTextView) {
    this.rootView = rootView;
    this.freeTextView = freeTextView;
  }

  @Override
  @NonNull
  public SurveyEditFreeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. The view is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_item_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemFreeTextBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching children means a layout root of another type fails
    // here with ClassCastException.
    SurveyEditFreeTextView freeTextView = (SurveyEditFreeTextView) rootView;

    return new SurveyItemFreeTextBinding((SurveyEditFreeTextView) rootView, freeTextView);
  }
}
