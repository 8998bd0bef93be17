/* Stand-in for the mtop client SDK (not served by any registry): the gateway's return codes. */
package mtopsdk.mtop.util;

public final class ErrorConstant {
    public static final String SUCCESS = "SUCCESS";
    /** the request never reached the gateway (no gateway set, connection refused, timeout) */
    public static final String ERRCODE_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    /** the gateway answered with something that is not an mtop envelope */
    public static final String ERRCODE_JSONDATA_PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";

    private ErrorConstant() {}

    public static boolean isSuccess(String retCode) {
        return SUCCESS.equals(retCode);
    }

    /** errors of the client or the gateway itself, as against a business error of the API */
    public static boolean isSystemError(String retCode) {
        return retCode != null && (retCode.startsWith("ANDROID_SYS_") || retCode.startsWith("FAIL_SYS_"));
    }
}
