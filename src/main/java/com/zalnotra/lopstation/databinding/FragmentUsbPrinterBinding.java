/*
 * Gives typed access to the USB printer screen layout: a LinearLayoutCompat root with a connect
 * button and a printer name label. bind looks up the button, casts the root, then looks up the
 * label. It throws using the name of the first ID it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class FragmentUsbPrinterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPrinterName;

  private FragmentUsbPrinterBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull Button btnConnect, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPrinterName) {
    this.rootView_ = rootView_;
    this.btnConnect = btnConnect;
    this.rootView = rootView;
    this.tvPrinterName = tvPrinterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentUsbPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent after inflation when attachToParent is true, so parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static FragmentUsbPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usb_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast sits between the two lookups. A missing btn_connect is reported before a wrong
   * root type, and a wrong root type throws ClassCastException before tv_printer_name is checked.
   */
  @NonNull
  public static FragmentUsbPrinterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      return new FragmentUsbPrinterBinding((LinearLayoutCompat) rootView, btnConnect, rootView2,
          tvPrinterName);
    }
    // id holds btn_connect or tv_printer_name, whichever lookup failed; e.g. a layout without the
    // label gives a message ending in id/tv_printer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
