package com.zalnotra.lmsandroid.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lmsandroid.survey.R;

/**
 * Binding for survey_widget_check_box, a merge layout inflated into the widget that owns it.
 */
public final class SurveyWidgetCheckBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final TextView tvSubtitle;

  private SurveyWidgetCheckBoxBinding(@NonNull View rootView, @NonNull CheckBox cbTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyWidgetCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.survey_widget_check_box, parent);
    return bind(parent);
  }

  @NonNull
  public static SurveyWidgetCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbTitle;
      CheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new SurveyWidgetCheckBoxBinding(rootView, cbTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
