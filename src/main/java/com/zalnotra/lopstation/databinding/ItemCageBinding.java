/*
 * Gives typed access to a cage item layout: a LinearLayout showing a cage code and a cage title.
 * Both inflate paths end in bind, which requires the two text views and throws using the name of
 * the first one it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemCageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCageCode;

  @NonNull
  public final TextView tvCageTitle;

  /**
   * Private; reached only from bind once both text views have been found.
   */
  private ItemCageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCageCode,
      @NonNull TextView tvCageTitle) {
    this.rootView = rootView;
    this.tvCageCode = tvCageCode;
    this.tvCageTitle = tvCageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static ItemCageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is tv_cage_code, then tv_cage_title; e.g. a layout missing only the title fails with
   * a message ending in id/tv_cage_title.
   */
  @NonNull
  public static ItemCageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cage_code;
      TextView tvCageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCageCode == null) {
        break missingId;
      }

      id = R.id.tv_cage_title;
      TextView tvCageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCageTitle == null) {
        break missingId;
      }

      return new ItemCageBinding((LinearLayout) rootView, tvCageCode, tvCageTitle);
    }
    // getResourceName converts the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
