/*
 * Bridges the IRemoteLoginAdapter hooks to the stored session. The login context and session
 * validity come from LazSessionStorage and LazAccountService, and login requests are tracked
 * through one pending listener and a show-UI flag.
 */
package com.zalnotra.lmsandroid.networkv2.auth.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnotra.lmsandroid.networkv2.auth.LazSessionStorage;
import com.taobao.tao.remotebusiness.login.IRemoteLoginAdapter;
import com.taobao.tao.remotebusiness.login.LoginContext;
import com.taobao.tao.remotebusiness.login.onLoginListener;

public class LazRemoteLogin implements IRemoteLoginAdapter {
    private Context context;
    private onLoginListener onLoginListener;
    private LazSessionStorage sessionStorage;
    private LazAccountService accountService;
    private boolean showLoginUI;

    public LazRemoteLogin(Context context) {
        // Only the application context is kept; the original context goes to the two singletons,
        // which use it only if this call creates them.
        this.context = context.getApplicationContext();
        sessionStorage = LazSessionStorage.getStorage(context);
        accountService = LazAccountService.getInstance(context);
    }

    /**
     * When the UI flag is set, this only clears the flag and leaves the listener pending without
     * notice; otherwise it calls onLoginFail on the listener and resets the request.
     */
    private void autoLoginFailed() {
        // 静默登录失败
        if(showLoginUI) {
            // 需要展示登录UI
            showLoginUI = false;
        } else {
            if(onLoginListener != null) {
                onLoginListener.onLoginFail();
            }

            resetLoginRequest();
        }
    }

    private void resetLoginRequest() {
        onLoginListener = null;
        showLoginUI = false;
    }

    @Override
    public LoginContext getLoginContext() {
        LoginContext loginContext = new LoginContext();

        // The nickname falls back to the account name when the stored email is null or empty.
        if(TextUtils.isEmpty(loginContext.nickname = accountService.getEmail())) {
            loginContext.nickname = accountService.getName();
        }
        loginContext.sid = sessionStorage.getSessionId();
        loginContext.userId = sessionStorage.getUserId();

        return loginContext;
    }

    @Override
    public boolean isLogining() {
        return false;
    }

    @Override
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(sessionStorage.getSessionId());
    }

    @Override
    public void login(onLoginListener onloginListener, boolean showUI) {
        // A new request cancels any earlier pending listener before replacing it.
        if(this.onLoginListener != null) {
            this.onLoginListener.onLoginCancel();
        }
        this.onLoginListener = onloginListener;

        String refreshToken = sessionStorage.getRefreshToken();
        // 是否需要展示UI
        this.showLoginUI = showUI;

        // Without a refresh token the request fails at once; with a token, login returns and the
        // listener stays pending.
        if(TextUtils.isEmpty(refreshToken)) {
            autoLoginFailed();
        }
    }

    @Override
    public void setSessionInvalid(Bundle bundle) {
        // The bundle is ignored; passing null makes LazSessionStorage remove the session id entry.
        sessionStorage.setSessionId(null);
    }
}
