/* Stand-in for the mtop client SDK (not served by any registry): the envelope every response body
 * is parsed into (api, v, ret; the payload is the subclass's). */
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
    private String api;
    private String v;
    private String[] ret;

    public abstract Object getData();

    public String getApi() { return api; }
    public void setApi(String api) { this.api = api; }
    public String getV() { return v; }
    public void setV(String v) { this.v = v; }
    public String[] getRet() { return ret; }
    public void setRet(String[] ret) { this.ret = ret; }
}
