/*
 * Binds a spinner and two text views from the spinner_view layout, which is always inflated
 * straight into a caller-supplied parent. Unlike the other inflate methods in this package, the
 * root this binding exposes is that parent group itself, not a view created by inflation, and bind
 * searches it for the three children in order, throwing on the first one absent.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class SpinnerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSpinner spinnerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView toastTextView;

  private SpinnerViewBinding(@NonNull View rootView, @NonNull AppCompatSpinner spinnerView,
      @NonNull TextView textView, @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
    this.textView = textView;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", before any
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind then searches parent, and
    // getRoot later returns it.
    inflater.inflate(R.layout.spinner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpinnerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerView;
      AppCompatSpinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever group the caller passed in; no cast is
      // needed, so any parent type is accepted.
      return new SpinnerViewBinding(rootView, spinnerView, textView, toastTextView);
    }
    // Resolves the id of the first missing view, in the order spinnerView, textView,
    // toastTextView, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
