/* Stand-in for the mtop client SDK (not served by any registry): the HTTP method of a request. */
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST
}
