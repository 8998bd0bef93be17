/*
 * Lets FragmentComponent fill the injected fields of a UsbPrinterFragment through one method.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link UsbPrinterFragment}.
 */
@OriginatingElement(
    topLevelClass = UsbPrinterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsbPrinterFragment_GeneratedInjector {
  /**
   * Assigns the fragment's fields from bindings reachable in the fragment scope.
   */
  void injectUsbPrinterFragment(UsbPrinterFragment usbPrinterFragment);
}
