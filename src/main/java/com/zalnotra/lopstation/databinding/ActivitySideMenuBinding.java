/*
 * Binds the side-menu layout, whose root is a DrawerLayout holding a container, an included
 * toolbar and a navigation view. inflate creates the view detached, adds it to a parent only on
 * request, and passes it to bind. bind looks the children up in order and throws a
 * NullPointerException naming the first missing ID. The root is exposed both through getRoot and
 * through the public drawerLayout field, and both hold the same object.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zalnotra.lopstation.R;

/**
 * View binding for the layout resource {@code R.layout.activity_side_menu}.
 */
public final class ActivitySideMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The binding for the view with ID {@code container}.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The layout's root drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding for the view with ID {@code layout_toolbar}.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The binding for the view with ID {@code navigation_view}.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * bind passes the cast root as both rootView and drawerLayout.
   */
  private ActivitySideMenuBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.layoutToolbar = layoutToolbar;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the DrawerLayout itself rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException once container has been found, before the toolbar or navigation view
      // are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding rather than stored
      // as a plain view.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivitySideMenuBinding(drawerLayout, container, drawerLayout,
          binding_layoutToolbar, navigationView);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
