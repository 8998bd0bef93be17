/*
 * Holds typed references to the views of the fragment_mozi_webview layout, whose FrameLayout root
 * contains a LazLoadingWebView. Both inflate overloads build the view tree and end in bind. bind
 * can also be called on a root inflated elsewhere; it resolves the web view by id and throws at
 * once if it is absent.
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

public final class FragmentMoziWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LazLoadingWebView LazMoziWeb;

  /**
   * This is the same FrameLayout object as rootView, so getRoot and this field return one view
   * under two names.
   */
  @NonNull
  public final FrameLayout webContainer;

  private FragmentMoziWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull LazLoadingWebView LazMoziWeb, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.LazMoziWeb = LazMoziWeb;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoziWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoziWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false so the parent still supplies layout params, and
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mozi_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoziWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.LazMoziWeb;
      LazLoadingWebView LazMoziWeb = ViewBindings.findChildViewById(rootView, id);
      if (LazMoziWeb == null) {
        break missingId;
      }

      FrameLayout webContainer = (FrameLayout) rootView;

      return new FragmentMoziWebviewBinding((FrameLayout) rootView, LazMoziWeb, webContainer);
    }
    // This is reached only through the break, with id still holding the lookup that returned null,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
