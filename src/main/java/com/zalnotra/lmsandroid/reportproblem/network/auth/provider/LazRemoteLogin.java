/*
 * Login adapter for the remote business layer, backed by LazSessionStorage and LazAccountService.
 * getLoginContext and isSessionValid report the stored session. login() keeps a single pending
 * listener and fails it at once only when no refresh token is stored. setSessionInvalid drops the
 * session id, so isSessionValid then returns false.
 */
package com.zalnotra.lmsandroid.reportproblem.network.auth.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnotra.lmsandroid.reportproblem.network.auth.LazSessionStorage;
import com.taobao.tao.remotebusiness.login.IRemoteLoginAdapter;
import com.taobao.tao.remotebusiness.login.LoginContext;
import com.taobao.tao.remotebusiness.login.onLoginListener;

/**
 * Remote business Login Adapter
 */
public class LazRemoteLogin implements IRemoteLoginAdapter {

	private Context context;
	private LazSessionStorage sessionStorage;
	private onLoginListener onLoginListener;
	private boolean showLoginUI;
	private LazAccountService accountService;

	public LazRemoteLogin(Context context) {
		// Stores the application context, not the caller's context.
		this.context = context.getApplicationContext();
		sessionStorage = LazSessionStorage.getStorage(context);
		accountService = LazAccountService.getInstance(context);
	}

	/**
	 * When showLoginUI is set, only the flag is cleared and the listener stays registered;
	 * otherwise the listener receives onLoginFail and the request state is reset.
	 */
	private void autoLoginFailed() {
		if (showLoginUI) {
			showLoginUI = false;
		} else {
			if (onLoginListener != null) {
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
		loginContext.nickname = accountService.getEmail();
		// Falls back to the account name when the email is null or empty.
		if (TextUtils.isEmpty(loginContext.nickname)) {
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
		// Any non-empty session id counts as valid; no expiry is checked.
		return !TextUtils.isEmpty(sessionStorage.getSessionId());
	}

	@Override
	public void login(onLoginListener listener, boolean showLoginUI) {
		// A new login call cancels the previous pending listener before replacing it.
		if (onLoginListener != null) {
			onLoginListener.onLoginCancel();
		}
		onLoginListener = listener;
		String refreshToken = sessionStorage.getRefreshToken();
		this.showLoginUI = showLoginUI;
		// When a refresh token is stored, nothing more happens here and the listener stays
		// pending.
		if (TextUtils.isEmpty(refreshToken)) {
			autoLoginFailed();
		}
	}

	@Override
	public void setSessionInvalid(Bundle bundle) {
		// Passing null removes the stored session id.
		sessionStorage.setSessionId(null);
	}

}
