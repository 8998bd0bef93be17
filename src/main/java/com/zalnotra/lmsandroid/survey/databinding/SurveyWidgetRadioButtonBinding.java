package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lmsandroid.survey.R;

/**
 * Binding for survey_widget_radio_button, a merge layout inflated into the widget that owns it.
 */
public final class SurveyWidgetRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton rdTitle;

  @NonNull
  public final TextView tvSubtitle;

  private SurveyWidgetRadioButtonBinding(@NonNull View rootView, @NonNull RadioButton rdTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rdTitle = rdTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyWidgetRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.survey_widget_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SurveyWidgetRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rdTitle;
      RadioButton rdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new SurveyWidgetRadioButtonBinding(rootView, rdTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
