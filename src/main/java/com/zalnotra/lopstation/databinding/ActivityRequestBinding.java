/*
 * Binds the activity_request layout: a ConstraintLayout screen with a submit button, two text
 * inputs, a top image, two SpinnerView pickers, a title, a date-range text and two included
 * layouts. bind looks up each required view by ID in a fixed order. The included photo and toolbar
 * views are each wrapped in their own binding class, so callers reach them as nested bindings. The
 * root is stored twice, as the private rootView_ returned by getRoot and as the public rootView
 * field.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.SpinnerView;

public final class ActivityRequestBinding implements ViewBinding {
  /**
   * The trailing underscore keeps it apart from the public rootView field, which refers to the
   * same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtDescribeRequest;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final SpinnerView issueTypeSpinner;

  /**
   * A nested binding over the included photo layout, not the raw View found by ID.
   */
  @NonNull
  public final LayoutPhotoBinding layoutPhoto;

  /**
   * Filled in bind with the root itself, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView selectIssueSpinner;

  @NonNull
  public final TextView title;

  /**
   * Nested binding over the view with ID toolbar, built by LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDateRange;

  private ActivityRequestBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnSubmit,
      @NonNull EditText edtDescribeRequest, @NonNull EditText edtQuantity,
      @NonNull ImageView imageTop, @NonNull SpinnerView issueTypeSpinner,
      @NonNull LayoutPhotoBinding layoutPhoto, @NonNull ConstraintLayout rootView,
      @NonNull SpinnerView selectIssueSpinner, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDateRange) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.edtDescribeRequest = edtDescribeRequest;
    this.edtQuantity = edtQuantity;
    this.imageTop = imageTop;
    this.issueTypeSpinner = issueTypeSpinner;
    this.layoutPhoto = layoutPhoto;
    this.rootView = rootView;
    this.selectIssueSpinner = selectIssueSpinner;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the layout root, not parent, is what gets bound.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_describe_request;
      EditText edtDescribeRequest = ViewBindings.findChildViewById(rootView, id);
      if (edtDescribeRequest == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.issue_type_spinner;
      SpinnerView issueTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueTypeSpinner == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      // Looked up as a plain View and only then wrapped. A null here breaks out before the nested
      // bind is tried, with id naming layout_photo.
      View layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }
      // If LayoutPhotoBinding.bind throws for the included layout, that exception leaves this
      // method as-is, without the missingId message below.
      LayoutPhotoBinding binding_layoutPhoto = LayoutPhotoBinding.bind(layoutPhoto);

      // The root is cast mid-sequence with no null check. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the photo include has been bound but before
      // select_issue_spinner is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.select_issue_spinner;
      SpinnerView selectIssueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectIssueSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the photo include: the View found under toolbar is wrapped in its own
      // binding before the last lookup.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups succeeded. rootView is cast again for rootView_,
      // while main becomes the public rootView.
      return new ActivityRequestBinding((ConstraintLayout) rootView, btnSubmit, edtDescribeRequest,
          edtQuantity, imageTop, issueTypeSpinner, binding_layoutPhoto, main, selectIssueSpinner,
          title, binding_toolbar, tvDateRange);
    }
    // id names the first lookup that failed. For example, it is R.id.title if everything before it
    // was found, and the later lookups (toolbar, tv_date_range) are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
