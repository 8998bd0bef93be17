/* Stand-in for the mtop client SDK (not served by any registry): messages shown for mapped errors. */
package mtopsdk.mtop.global;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SwitchConfig {
    public static final Map<String, String> errorMappingMsgMap = new ConcurrentHashMap<>();

    private SwitchConfig() {}
}
