/*
 * Process-wide singleton that keeps login session values as strings in the SecurityGuard dynamic
 * data store: user id, session id, refresh token, last login account and site, and login type. The
 * store component is fetched once in the private constructor. Every getter and setter then reads
 * or writes it directly, with no caching in this class. Country variants append the country code
 * to the base key, so country "MY" uses key "lastLoginAccountMY".
 */
package com.zalnotra.lmsandroid.reportproblem.network.auth;

import android.content.Context;

import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;

import org.jetbrains.annotations.Nullable;

/**
 * Stores session values in the SecurityGuard dynamic data store.
 */
public class LazSessionStorage {
	public static final String USER_ID = "userId";
	public static final String SESSION_ID = "sessionId";
	public static final String REFRESH_TOKEN = "refreshToken";
	public static final String LAST_LOGIN_ACCOUNT = "lastLoginAccount";
	public static final String LAST_LOGIN_SITE = "lastLoginSite";
	public static final String LOGIN_TYPE = "loginType";
	public static final String SESSION_EXPIRED_TIME = "v_session_expired_time";
	/**
	 * Shared instance, created lazily in getStorage.
	 */
	private static LazSessionStorage localStorage;
	private final IDynamicDataStoreComponent dynamicDataStoreComponent;

	private LazSessionStorage(Context context) {
		SecurityGuardManager m = SecurityGuardManager.getInstance(context);
		dynamicDataStoreComponent = m.getDynamicDataStoreComp();
	}
	
	/**
	 * Double-checked locking on the class: the context from the first call builds the instance,
	 * and later contexts are ignored.
	 */
	public static LazSessionStorage getStorage(Context context) {
		if (localStorage == null) {
			synchronized (LazSessionStorage.class) {
				if (localStorage == null) {
					localStorage = new LazSessionStorage(context);
				}
			}
		}
		return localStorage;
	}
	
	/**
	 * Only user id, session id and refresh token are removed; last login account, site and login
	 * type stay in the store.
	 */
	public void clearUserSession() {
		dynamicDataStoreComponent.removeString(USER_ID);
		dynamicDataStoreComponent.removeString(SESSION_ID);
		dynamicDataStoreComponent.removeString(REFRESH_TOKEN);
	}
	
	public String getLastLoginAccount() {
		return dynamicDataStoreComponent.getString(LAST_LOGIN_ACCOUNT);
	}

	/**
	 * The key is the base name joined to the country with no separator, for example
	 * "lastLoginAccount" + "TH" gives "lastLoginAccountTH".
	 */
	public String getLastLoginAccountWithCountry(String country) {
		return dynamicDataStoreComponent.getString(LAST_LOGIN_ACCOUNT+country);
	}

	public String getLastLoginSite() { return dynamicDataStoreComponent.getString(LAST_LOGIN_SITE); }

	@Nullable
	public String getLoginType() { return dynamicDataStoreComponent.getString(LOGIN_TYPE); }

	public String getLoginTypeWithCountry(String country) { return dynamicDataStoreComponent.getString(LOGIN_TYPE+country); }

	@Nullable
	public String getRefreshToken() { return dynamicDataStoreComponent.getString(REFRESH_TOKEN); }
	
	@Nullable
	public String getSessionId() { return dynamicDataStoreComponent.getString(SESSION_ID); }
	
	@Nullable
	public String getUserId() { return dynamicDataStoreComponent.getString(USER_ID); }

	public void setLastLoginAccount(String email) {
		dynamicDataStoreComponent.putString(LAST_LOGIN_ACCOUNT, email);
	}

	public void setLastLoginAccountWithCountry(String country, String email) {
		dynamicDataStoreComponent.putString(LAST_LOGIN_ACCOUNT+country, email);
	}

	public void setLastLoginSite(String site) {
		dynamicDataStoreComponent.putString(LAST_LOGIN_SITE, site);
	}

	public void setLoginType(String loginType) {
		dynamicDataStoreComponent.putString(LOGIN_TYPE, loginType);
	}

	public void setLoginTypeWithCountry(String country,String loginType) {
		dynamicDataStoreComponent.putString(LOGIN_TYPE+country, loginType);
	}

	/**
	 * A null token removes the stored entry rather than writing null.
	 */
	public void setRefreshToken(String refreshToken) {
		if (refreshToken != null) {
			dynamicDataStoreComponent.putString(REFRESH_TOKEN, refreshToken);
		} else {
			dynamicDataStoreComponent.removeString(REFRESH_TOKEN);
		}
	}
	
	/**
	 * Like setRefreshToken, null removes the entry, which is how LazRemoteLogin.setSessionInvalid
	 * makes isSessionValid return false.
	 */
	public void setSessionId(String sessionId) {
		if (sessionId != null) {
			dynamicDataStoreComponent.putString(SESSION_ID, sessionId);
		} else {
			dynamicDataStoreComponent.removeString(SESSION_ID);
		}
	}
	
	/**
	 * Unlike the session id and refresh token setters, there is no null branch here; the value
	 * goes straight to putString.
	 */
	public void setUserId(String userId) {
		dynamicDataStoreComponent.putString(USER_ID, userId);
	}

	// No-op: the expiry time is not stored.
	public void setSessionExpiredTime(long expiredTime) {
	}
}
