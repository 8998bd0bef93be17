/* Stand-in for the mtop client SDK's login hook (not served by any registry): what the app gives the
 * SDK to renew a session. */
package com.taobao.tao.remotebusiness.login;

import android.os.Bundle;

public interface IRemoteLoginAdapter {
    void login(onLoginListener listener, boolean showLoginUI);

    boolean isSessionValid();

    boolean isLogining();

    LoginContext getLoginContext();

    void setSessionInvalid(Bundle bundle);
}
