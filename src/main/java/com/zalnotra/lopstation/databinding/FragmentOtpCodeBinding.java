/*
 * Holds typed references to the eight child views of the fragment_otp_code layout under a
 * ConstraintLayout root: two buttons, an OTPEditText and five text views. The inflate overloads
 * inflate the layout and pass the result to bind, and bind can also take a view inflated
 * elsewhere. bind fills every field only after all eight lookups succeed. A finished binding
 * therefore has each field set and final, and callers read views straight off it without further
 * lookups.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.OTPEditText;

public final class FragmentOtpCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView otpCode;

  @NonNull
  public final AppCompatTextView otpDidNotMatch;

  /**
   * bind only requires a child with the otpEditText id, and the assignment relies on that child
   * being an OTPEditText.
   */
  @NonNull
  public final OTPEditText otpEditText;

  @NonNull
  public final AppCompatTextView otpVerified;

  @NonNull
  public final AppCompatTextView trackingNumber;

  @NonNull
  public final AppCompatTextView tvTrackingNumber;

  private FragmentOtpCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView otpCode, @NonNull AppCompatTextView otpDidNotMatch,
      @NonNull OTPEditText otpEditText, @NonNull AppCompatTextView otpVerified,
      @NonNull AppCompatTextView trackingNumber, @NonNull AppCompatTextView tvTrackingNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.otpCode = otpCode;
    this.otpDidNotMatch = otpDidNotMatch;
    this.otpEditText = otpEditText;
    this.otpVerified = otpVerified;
    this.trackingNumber = trackingNumber;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false so parent layout params apply without attaching, and
    // addView attaches afterwards. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in field order, and id is set before each lookup. The first null result
    // breaks out of the block with id still set, so later ids are never queried. For example, if
    // confirm is absent, cancel is found, id is left as R.id.confirm, and the exception names the
    // confirm resource.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.otpCode;
      AppCompatTextView otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = R.id.otpDidNotMatch;
      AppCompatTextView otpDidNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (otpDidNotMatch == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      OTPEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpVerified;
      AppCompatTextView otpVerified = ViewBindings.findChildViewById(rootView, id);
      if (otpVerified == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      AppCompatTextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      AppCompatTextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all eight children were found.
      return new FragmentOtpCodeBinding((ConstraintLayout) rootView, cancel, confirm, otpCode,
          otpDidNotMatch, otpEditText, otpVerified, trackingNumber, tvTrackingNumber);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
