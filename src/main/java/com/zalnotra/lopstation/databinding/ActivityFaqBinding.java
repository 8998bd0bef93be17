/*
 * Holds typed references to the views of the FAQ screen so callers need no lookups of their own.
 * inflate builds the view tree from R.layout.activity_faq and hands it to bind. bind resolves each
 * required child by ID and either returns a fully populated instance or throws, naming the first
 * absent ID. The toolbar include is located as a plain View and then wrapped in its own
 * LayoutToolbarBinding.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnCreateRequest;

  @NonNull
  public final LinearLayout layoutCreateRequest;

  /**
   * Refers to the same ConstraintLayout as rootView_, which getRoot returns; bind fills both from
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The constructor is private, so instances come only from bind, which first checks that every
   * argument was found.
   */
  private ActivityFaqBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnCreateRequest,
      @NonNull LinearLayout layoutCreateRequest, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFaq, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView_ = rootView_;
    this.btnCreateRequest = btnCreateRequest;
    this.layoutCreateRequest = layoutCreateRequest;
    this.rootView = rootView;
    this.rvFaq = rvFaq;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching
    // happens separately below, so attachToParent true with a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_create_request;
      Button btnCreateRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRequest == null) {
        break missingId;
      }

      id = R.id.layout_create_request;
      LinearLayout layoutCreateRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRequest == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after btn_create_request and layout_create_request were found but
      // before rv_faq is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view itself is checked here; its inner views are resolved by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityFaqBinding((ConstraintLayout) rootView, btnCreateRequest,
          layoutCreateRequest, root, rvFaq, binding_toolbar, tvDescription, tvHeader);
    }
    // getResourceName gives the full resource name, so a missing rv_faq is reported as a name of
    // the form package:id/rv_faq rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
