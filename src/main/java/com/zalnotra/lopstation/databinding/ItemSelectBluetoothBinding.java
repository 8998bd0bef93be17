/*
 * Binds the item_select_bluetooth layout: a ConstraintLayout root holding connectedTv, macTv and
 * nameTv TextViews and a selectedImg ImageView. inflate builds the tree and gives the root to
 * bind. bind checks the children in the order connectedTv, macTv, nameTv, selectedImg and throws
 * naming the first absent ID. The root is kept twice: privately as rootLayout, which getRoot
 * returns, and publicly as rootView.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemSelectBluetoothBinding implements ViewBinding {
  /**
   * This backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView connectedTv;

  @NonNull
  public final TextView macTv;

  @NonNull
  public final TextView nameTv;

  /**
   * This is set from the cast of bind's root, so it is identical to rootLayout; no child lookup
   * fills it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedImg;

  private ItemSelectBluetoothBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView connectedTv, @NonNull TextView macTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout rootView, @NonNull ImageView selectedImg) {
    this.rootLayout = rootLayout;
    this.connectedTv = connectedTv;
    this.macTv = macTv;
    this.nameTv = nameTv;
    this.rootView = rootView;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBluetoothBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.connectedTv;
      TextView connectedTv = ViewBindings.findChildViewById(rootView, id);
      if (connectedTv == null) {
        break missingId;
      }

      id = R.id.macTv;
      TextView macTv = ViewBindings.findChildViewById(rootView, id);
      if (macTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The bind parameter is also named rootView, so the layout is held in rootViewLayout before
      // it goes into the rootView field. Being the root, it cannot be missing.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.selectedImg;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      // The first argument becomes rootLayout and rootViewLayout becomes rootView; both are the
      // same object.
      return new ItemSelectBluetoothBinding((ConstraintLayout) rootView, connectedTv, macTv, nameTv,
          rootViewLayout, selectedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
