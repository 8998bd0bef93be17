/*
 * Binds the fragment_printer_list layout: a ConstraintLayout root with a RecyclerView and a header
 * TextView. The inflate overloads create the view tree and hand it to bind. bind finds the
 * RecyclerView, then the header, and throws a NullPointerException naming the first id with no
 * matching child.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class FragmentPrinterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView deviceListRcv;

  @NonNull
  public final TextView headerTv;

  /**
   * This refers to the same view as root, so getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentPrinterListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView deviceListRcv, @NonNull TextView headerTv,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.deviceListRcv = deviceListRcv;
    this.headerTv = headerTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and attaches with addView afterwards. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.deviceListRcv;
      RecyclerView deviceListRcv = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRcv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // as ClassCastException rather than as a missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPrinterListBinding((ConstraintLayout) rootView, deviceListRcv, headerTv,
          root);
    }
    // This is reached only via break. If deviceListRcv is missing, id is R.id.deviceListRcv and
    // headerTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
