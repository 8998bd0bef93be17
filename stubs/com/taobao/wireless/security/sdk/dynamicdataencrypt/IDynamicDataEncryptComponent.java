/* Stand-in for the device security SDK (not served by any registry): encrypts with a device key. */
package com.taobao.wireless.security.sdk.dynamicdataencrypt;

public interface IDynamicDataEncryptComponent {
    String dynamicEncryptDDp(String text);
    String dynamicDecryptDDp(String encrypted);
}
