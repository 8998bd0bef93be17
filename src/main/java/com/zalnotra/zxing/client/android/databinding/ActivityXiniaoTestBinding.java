/*
 * Wraps the inflated activity_xiniao_test layout, whose root must be a ConstraintLayout, and
 * exposes only that root; inflate builds the view tree and bind casts it to the root type.
 */
package com.zalnotra.zxing.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.zxing.client.android.R;

public final class ActivityXiniaoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityXiniaoTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiniaoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiniaoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_xiniao_test, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiniaoTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityXiniaoTestBinding((ConstraintLayout) rootView);
  }
}
