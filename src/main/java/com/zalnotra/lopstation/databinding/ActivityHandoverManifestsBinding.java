/*
 * Binds the handover manifest list screen. Its LinearLayoutCompat root holds create and retry
 * buttons, a message panel with its text, a progress indicator, a manifest list and an included
 * toolbar. inflate builds the tree from R.layout.activity_handover_manifests and passes it to
 * bind. bind resolves each ID in order and builds the instance only when all are present;
 * otherwise it throws with the first absent ID. The root is kept twice: in the private root field
 * returned by getRoot and in the public rootView field.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityHandoverManifestsBinding implements ViewBinding {
  /**
   * Named root here, while the public rootView field holds the same object; bind passes the one
   * root view to both.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatButton btnCreateHandover;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayoutCompat layoutMessage;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvManifests;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  private ActivityHandoverManifestsBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatButton btnCreateHandover, @NonNull AppCompatButton btnRetry,
      @NonNull LinearLayoutCompat layoutMessage, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvManifests,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvMessage) {
    this.root = root;
    this.btnCreateHandover = btnCreateHandover;
    this.btnRetry = btnRetry;
    this.layoutMessage = layoutMessage;
    this.progressCircular = progressCircular;
    this.rootView = rootView;
    this.rvManifests = rvManifests;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHandoverManifestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverManifestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent throws
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_handover_manifests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverManifestsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_create_handover;
      AppCompatButton btnCreateHandover = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateHandover == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayoutCompat layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root cast comes after four lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException only once btn_create_handover through progress_circular were found, and
      // before rv_manifests is checked.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.rv_manifests;
      RecyclerView rvManifests = ViewBindings.findChildViewById(rootView, id);
      if (rvManifests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's own view is checked here; LayoutToolbarBinding.bind resolves the
      // toolbar's inner views.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The freshly cast rootView fills the private root, and rootView_ fills the public rootView;
      // both refer to the same view.
      return new ActivityHandoverManifestsBinding((LinearLayoutCompat) rootView, btnCreateHandover,
          btnRetry, layoutMessage, progressCircular, rootView_, rvManifests, binding_toolbar,
          tvMessage);
    }
    // A missing tv_message, for example, is reported with a name of the form
    // package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
