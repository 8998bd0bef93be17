/*
 * Holds the single Button of the test_item layout under a RelativeLayout root. The inflate
 * overloads build the tree and hand its root to bind, which checks for the button and either
 * returns a binding or throws naming the missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button testCaseBtn;

  private TestItemBinding(@NonNull RelativeLayout rootView, @NonNull Button testCaseBtn) {
    this.rootView = rootView;
    this.testCaseBtn = testCaseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    int id;
    // If test_case_btn is absent, control leaves the block and the exception below names that id.
    missingId: {
      id = R.id.test_case_btn;
      Button testCaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (testCaseBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new TestItemBinding((RelativeLayout) rootView, testCaseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
