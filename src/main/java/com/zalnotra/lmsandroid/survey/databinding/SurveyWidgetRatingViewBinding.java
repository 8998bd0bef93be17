package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lmsandroid.survey.R;

/**
 * Binding for survey_widget_rating_view, a merge layout inflated into the widget that owns it.
 */
public final class SurveyWidgetRatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar tvRating;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private SurveyWidgetRatingViewBinding(@NonNull View rootView, @NonNull RatingBar tvRating, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRating = tvRating;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyWidgetRatingViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.survey_widget_rating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SurveyWidgetRatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRating;
      RatingBar tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SurveyWidgetRatingViewBinding(rootView, tvRating, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
