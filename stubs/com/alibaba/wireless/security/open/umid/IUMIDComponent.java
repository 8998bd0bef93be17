/* Stand-in for the device security SDK (not served by any registry): the device token. */
package com.alibaba.wireless.security.open.umid;

import com.alibaba.wireless.security.open.SecException;

public interface IUMIDComponent {
    void initUMID(int env, IUMIDInitListenerEx listener) throws SecException;

    String getSecurityToken(int env) throws SecException;
}
