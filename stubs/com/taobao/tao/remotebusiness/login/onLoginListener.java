/* Stand-in for the mtop client SDK's login hook (not served by any registry): the outcome of a login. */
package com.taobao.tao.remotebusiness.login;

public interface onLoginListener {
    void onLoginSuccess();

    void onLoginFail();

    void onLoginCancel();
}
