/*
 * Binds the web content layout, a FrameLayout root holding a LazLoadingWebView, to typed fields.
 * inflate passes the inflated root to bind, which casts the root, finds the web view, and either
 * builds the binding or throws an exception naming the missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.feature.login.web.LazLoadingWebView;

public final class ActivityWebContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final FrameLayout webContainer;
  
  @NonNull
  public final LazLoadingWebView webView;
  
  private ActivityWebContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webContainer, @NonNull LazLoadingWebView webView) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webView = webView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    // The root itself serves as webContainer, so getRoot and webContainer return the same
    // FrameLayout; this cast fails with ClassCastException before any lookup if the root is
    // another type.
    FrameLayout webContainer = (FrameLayout) rootView;

    int id;
    // Only one child is required; if R.id.webView is absent, id still holds it, so the message
    // below names it.
    missingId: {
      id = R.id.webView;
      LazLoadingWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new ActivityWebContentBinding((FrameLayout) rootView, webContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
