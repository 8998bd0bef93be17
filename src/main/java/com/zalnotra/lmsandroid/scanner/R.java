package com.zalnotra.lmsandroid.scanner;

public final class R {

  /**
   * No instance allowed
   */
  private R() {
  }
}
