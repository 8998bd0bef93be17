/* Stand-in for the device security SDK (not served by any registry): told the device token once it is made. */
package com.alibaba.wireless.security.open.umid;

public interface IUMIDInitListenerEx {
    void onUMIDInitFinishedEx(String token, int status);
}
