/*
 * Gives typed references to the views of the request details screen, so callers do not look each
 * one up. Both inflate methods and a direct call to bind end in bind. It looks up each required
 * child by resource ID in a fixed order, stops at the first one that is absent and throws using
 * that ID's resource name. The two included sub-layouts are wrapped in their own binding types
 * rather than kept as plain views. Every field is final and set once in the private constructor,
 * so a binding never changes after bind returns.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class FragmentRequestDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast view here and to the public rootView field, so
   * both refer to one NestedScrollView instance.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final Button btnMarkAsResolved;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final ImageView ivDivider3;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutDescriptionDetails;

  @NonNull
  public final LinearLayout layoutRequestDetails;

  @NonNull
  public final LinearLayout layoutRequestRef;

  /**
   * Binding for the included layout whose root has ID layout_solution, built inside bind; reach
   * that layout's inner views through this object.
   */
  @NonNull
  public final ItemSolutionBinding layoutSolution;

  /**
   * Binding for the included layout whose root has ID layout_waiting_solution, wrapped in bind the
   * same way as layoutSolution.
   */
  @NonNull
  public final LayoutWaitingSolutionBinding layoutWaitingSolution;

  /**
   * Public name for the root, identical to what getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSolutionHistories;

  @NonNull
  public final RecyclerView rvSupportingPhotos;

  @NonNull
  public final TextView tvActionContent;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvDescriptionContent;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvRequestRef;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvSolutionHistories;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; this constructor only stores them.
   */
  private FragmentRequestDetailsBinding(@NonNull NestedScrollView rootView_,
      @NonNull Button btnMarkAsResolved, @NonNull ImageView ivDivider1,
      @NonNull ImageView ivDivider2, @NonNull ImageView ivDivider3,
      @NonNull LinearLayout layoutAction, @NonNull ConstraintLayout layoutDescription,
      @NonNull LinearLayout layoutDescriptionDetails, @NonNull LinearLayout layoutRequestDetails,
      @NonNull LinearLayout layoutRequestRef, @NonNull ItemSolutionBinding layoutSolution,
      @NonNull LayoutWaitingSolutionBinding layoutWaitingSolution,
      @NonNull NestedScrollView rootView, @NonNull RecyclerView rvSolutionHistories,
      @NonNull RecyclerView rvSupportingPhotos, @NonNull TextView tvActionContent,
      @NonNull TextView tvActionTitle, @NonNull TextView tvDescriptionContent,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvRequestRef, @NonNull TextView tvSolution,
      @NonNull TextView tvSolutionHistories, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView_ = rootView_;
    this.btnMarkAsResolved = btnMarkAsResolved;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivDivider3 = ivDivider3;
    this.layoutAction = layoutAction;
    this.layoutDescription = layoutDescription;
    this.layoutDescriptionDetails = layoutDescriptionDetails;
    this.layoutRequestDetails = layoutRequestDetails;
    this.layoutRequestRef = layoutRequestRef;
    this.layoutSolution = layoutSolution;
    this.layoutWaitingSolution = layoutWaitingSolution;
    this.rootView = rootView;
    this.rvSolutionHistories = rvSolutionHistories;
    this.rvSupportingPhotos = rvSupportingPhotos;
    this.tvActionContent = tvActionContent;
    this.tvActionTitle = tvActionTitle;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRequestRef = tvRequestRef;
    this.tvSolution = tvSolution;
    this.tvSolutionHistories = tvSolutionHistories;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent is used only to build layout parameters; the
   * root is then added by hand when attachToParent is true. In that case parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so inflation fails right away if the layout lacks any required
    // view.
    return bind(root);
  }

  /**
   * Each step stores the ID in id before the lookup, so when a lookup returns null and the
   * labelled break leaves the block, id still names the missing view. The method returns only from
   * inside the block, once every lookup has succeeded. rootView must be a NestedScrollView, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static FragmentRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.btn_mark_as_resolved;
      // findChildViewById is generic, so a child with this ID that is not a Button throws
      // ClassCastException on assignment rather than returning null.
      Button btnMarkAsResolved = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsResolved == null) {
        break missingId;
      }

      id = R.id.iv_divider_1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_divider_2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_divider_3;
      ImageView ivDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider3 == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_description;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_description_details;
      LinearLayout layoutDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.layout_request_details;
      LinearLayout layoutRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestDetails == null) {
        break missingId;
      }

      id = R.id.layout_request_ref;
      LinearLayout layoutRequestRef = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestRef == null) {
        break missingId;
      }

      id = R.id.layout_solution;
      // Fetched as a plain View because it is the root of an included layout; the binding type is
      // applied on the next line.
      View layoutSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolution == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups here, so any exception it raises
      // propagates from this method ahead of a missing ID later in the list.
      ItemSolutionBinding binding_layoutSolution = ItemSolutionBinding.bind(layoutSolution);

      id = R.id.layout_waiting_solution;
      View layoutWaitingSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingSolution == null) {
        break missingId;
      }
      LayoutWaitingSolutionBinding binding_layoutWaitingSolution = LayoutWaitingSolutionBinding.bind(layoutWaitingSolution);

      // Cast once for the public rootView field; the constructor call casts again for rootView_,
      // giving the same object.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.rv_solution_histories;
      RecyclerView rvSolutionHistories = ViewBindings.findChildViewById(rootView, id);
      if (rvSolutionHistories == null) {
        break missingId;
      }

      id = R.id.rv_supporting_photos;
      RecyclerView rvSupportingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportingPhotos == null) {
        break missingId;
      }

      id = R.id.tv_action_content;
      TextView tvActionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActionContent == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_content;
      TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_request_ref;
      TextView tvRequestRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRef == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      id = R.id.tv_solution_histories;
      TextView tvSolutionHistories = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionHistories == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have found a view, so every constructor argument is
      // non-null.
      return new FragmentRequestDetailsBinding((NestedScrollView) rootView, btnMarkAsResolved,
          ivDivider1, ivDivider2, ivDivider3, layoutAction, layoutDescription,
          layoutDescriptionDetails, layoutRequestDetails, layoutRequestRef, binding_layoutSolution,
          binding_layoutWaitingSolution, rootView2, rvSolutionHistories, rvSupportingPhotos,
          tvActionContent, tvActionTitle, tvDescriptionContent, tvDescriptionTitle, tvPhotoTitle,
          tvRequestRef, tvSolution, tvSolutionHistories, tvStatus, tvTitle, tvWarning);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, e.g. a missing
    // tv_warning gives a message ending in id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks when it is bound, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
