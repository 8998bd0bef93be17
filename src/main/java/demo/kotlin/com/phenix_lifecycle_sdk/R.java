package demo.kotlin.com.phenix_lifecycle_sdk;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f110025;

    private string() {}
  }
}
