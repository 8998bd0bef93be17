/* Stand-in for the mtop client SDK (not served by any registry): the gateway environments. */
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST, TEST_SANDBOX
}
