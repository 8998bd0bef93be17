/*
 * Binds the splash layout's root ConstraintLayout and its four required children: a background
 * image, a guideline, a logo image and a text view. inflate builds the view unattached, adds it to
 * the parent only on request, and then delegates to bind. bind checks the children in declaration
 * order and throws on the first one absent. The root is only cast after all lookups succeed, so a
 * wrong root type fails with ClassCastException rather than the missing-ID message.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * View binding for the layout resource {@code R.layout.activity_splash}.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding for the view with ID {@code background}.
   */
  @NonNull
  public final ImageView background;

  /**
   * The binding for the view with ID {@code guideline}.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The binding for the view with ID {@code logo_container}.
   */
  @NonNull
  public final ImageView logoContainer;

  /**
   * The binding for the view with ID {@code splash_text}.
   */
  @NonNull
  public final TextView splashText;

  /**
   * Private; instances come only from bind once all four children have been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Guideline guideline, @NonNull ImageView logoContainer,
      @NonNull TextView splashText) {
    this.rootView = rootView;
    this.background = background;
    this.guideline = guideline;
    this.logoContainer = logoContainer;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so the inflated view stays the
    // layout root; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still set to the failing resource.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ImageView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, background, guideline,
          logoContainer, splashText);
    }
    // For example, if only splash_text is absent, id equals R.id.splash_text when the loop of
    // checks breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
