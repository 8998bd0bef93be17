/*
 * Collects the device probes in one place. Each method only delegates to the matching adapter's
 * getAvailability and checks nothing about the device itself. Callers test the result with
 * isAvailable before calling createAdapter.
 */
package com.zalnotra.lmsandroid.scanner;

public final class ScannerAvailabilityFactory {

  private ScannerAvailabilityFactory() {}

  public static ScannerAvailability Seuic() {
    return SeuicScannerAdapterImpl.getAvailability();
  }

  public static ScannerAvailability honeywell() {
    return HoneywellScannerAdapterImpl.getAvailability();
  }

  public static ScannerAvailability kaicom() {
    return KaicomScannerAdapterImpl.getAvailability();
  }

  public static ScannerAvailability M3SM15() {
    return M3SM15NScannerAdapterImpl.getAvailability();
  }

  public static ScannerAvailability M3SM10() {
    return M3SM10LTEScannerAdapterImpl.getAvailability();
  }

  public static ScannerAvailability JBHT380D() {
    return JBHT380DScannerAdapterImpl.getAvailability();
  }
}
