/* Stand-in for the mtop client SDK's login hook (not served by any registry): the signed-in session. */
package com.taobao.tao.remotebusiness.login;

public class LoginContext {
    public String sid;
    public String userId;
    public String nickname;
}
