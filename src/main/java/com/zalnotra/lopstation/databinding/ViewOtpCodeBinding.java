package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnotra.lopstation.R;

/**
 * Binding for view_otp_code, the six one-digit boxes merged into OTPEditText.
 */
public final class ViewOtpCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText text1;

  @NonNull
  public final EditText text2;

  @NonNull
  public final EditText text3;

  @NonNull
  public final EditText text4;

  @NonNull
  public final EditText text5;

  @NonNull
  public final EditText text6;

  private ViewOtpCodeBinding(@NonNull View rootView, @NonNull EditText text1, @NonNull EditText text2, @NonNull EditText text3, @NonNull EditText text4, @NonNull EditText text5, @NonNull EditText text6) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_otp_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOtpCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text1;
      EditText text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      EditText text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      EditText text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      EditText text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      EditText text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      EditText text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      return new ViewOtpCodeBinding(rootView, text1, text2, text3, text4, text5, text6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
