/*
 * Binds the app flow options fragment layout, a ConstraintLayout holding two buttons, a
 * LinearLayout container and two BaseTextView labels, to typed fields. inflate creates the view
 * tree and passes it to bind. bind finds the five children in a fixed order and returns a binding,
 * or throws an exception naming the first one it could not find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.BaseTextView;

public final class FragmentAppFlowOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final Button btnCourierLogin;
  
  @NonNull
  public final Button btnLanguage;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final BaseTextView tvTermsAndConditions;
  
  @NonNull
  public final BaseTextView versionText;
  
  /**
   * Private; instances come only from bind, after every field has been found non-null.
   */
  private FragmentAppFlowOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCourierLogin, @NonNull Button btnLanguage,
      @NonNull LinearLayout container, @NonNull BaseTextView tvTermsAndConditions,
      @NonNull BaseTextView versionText) {
    this.rootView = rootView;
    this.btnCourierLogin = btnCourierLogin;
    this.btnLanguage = btnLanguage;
    this.container = container;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.versionText = versionText;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentAppFlowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentAppFlowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_app_flow_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentAppFlowOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first failure decides the message; for
    // example, if btnCourierLogin is found but btnLanguage is not, the error names btnLanguage and
    // container, tvTermsAndConditions and versionText are never looked up.
    missingId: {
      id = R.id.btnCourierLogin;
      Button btnCourierLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCourierLogin == null) {
        break missingId;
      }
      id = R.id.btnLanguage;
      Button btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.tvTermsAndConditions;
      BaseTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }
      id = R.id.versionText;
      BaseTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      // The root is cast only here, after all five lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new FragmentAppFlowOptionsBinding((ConstraintLayout) rootView, btnCourierLogin,
          btnLanguage, container, tvTermsAndConditions, versionText);
    }
    // id holds the failed lookup's id, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
