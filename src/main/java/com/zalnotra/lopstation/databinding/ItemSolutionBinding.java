/*
 * Binds the item_solution layout: a ConstraintLayout root with two LinearLayouts, a RecyclerView
 * rv_photos and four TextViews. inflate creates the tree and hands its root to bind. bind looks up
 * the seven children one by one in a fixed order and builds the holder only when all are found.
 * The first absent child ends the search, and its ID is the one named in the thrown exception.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

/**
 * Only bind creates instances, through the private constructor, after every lookup has succeeded.
 */
public final class ItemSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRepliedAt;

  @NonNull
  public final LinearLayout layoutSupportBy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvRepliedAt;

  @NonNull
  public final TextView tvSolutionContent;

  @NonNull
  public final TextView tvSolutionNo;

  @NonNull
  public final TextView tvSuppportBy;

  private ItemSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRepliedAt, @NonNull LinearLayout layoutSupportBy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvRepliedAt,
      @NonNull TextView tvSolutionContent, @NonNull TextView tvSolutionNo,
      @NonNull TextView tvSuppportBy) {
    this.rootView = rootView;
    this.layoutRepliedAt = layoutRepliedAt;
    this.layoutSupportBy = layoutSupportBy;
    this.rvPhotos = rvPhotos;
    this.tvRepliedAt = tvRepliedAt;
    this.tvSolutionContent = tvSolutionContent;
    this.tvSolutionNo = tvSolutionNo;
    this.tvSuppportBy = tvSuppportBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, which bind needs. Attaching by hand
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolutionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    // The order decides which ID the error names: layout_replied_at, layout_support_by, rv_photos,
    // tv_replied_at, tv_solution_content, tv_solution_no, tv_suppport_by. If only rv_photos is
    // absent, the first two lookups succeed, id is rv_photos at the break, and the last four are
    // never looked up.
    missingId: {
      id = R.id.layout_replied_at;
      LinearLayout layoutRepliedAt = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepliedAt == null) {
        break missingId;
      }

      id = R.id.layout_support_by;
      LinearLayout layoutSupportBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportBy == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_replied_at;
      TextView tvRepliedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedAt == null) {
        break missingId;
      }

      id = R.id.tv_solution_content;
      TextView tvSolutionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionContent == null) {
        break missingId;
      }

      id = R.id.tv_solution_no;
      TextView tvSolutionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionNo == null) {
        break missingId;
      }

      id = R.id.tv_suppport_by;
      TextView tvSuppportBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppportBy == null) {
        break missingId;
      }

      return new ItemSolutionBinding((ConstraintLayout) rootView, layoutRepliedAt, layoutSupportBy,
          rvPhotos, tvRepliedAt, tvSolutionContent, tvSolutionNo, tvSuppportBy);
    }
    // This is reached only from a break, so id holds whichever lookup failed, and the
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
