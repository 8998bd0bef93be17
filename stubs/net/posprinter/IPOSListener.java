/* Stand-in for the label-printer SDK (not served by any registry): told the outcome of a connect. */
package net.posprinter;

public interface IPOSListener {
    /** code POSConnect.CONNECT_SUCCESS, or CONNECT_FAIL with the reason in msg */
    void onStatus(int code, String msg);
}
