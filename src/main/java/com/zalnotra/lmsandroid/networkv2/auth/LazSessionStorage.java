/*
 * Keeps login session values in the SecurityGuard dynamic data store behind one lazily created
 * shared instance, reading and writing each value as a string under a fixed key. Session id, user
 * id and refresh token are the per-session values that clearUserSession removes, while last-login
 * site, last-login account and login type remain after that call. The country variants append the
 * country argument to the base key, so setLoginTypeWithCountry("TH", t) writes under
 * "loginTypeTH", an entry separate from plain "loginType".
 */
package com.zalnotra.lmsandroid.networkv2.auth;

import android.content.Context;

import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;

import org.jetbrains.annotations.Nullable;

public class LazSessionStorage {
    public final static String SESSION_ID = "sessionId";
    public final static String USER_ID = "userId";
    public final static String LAST_LOGIN_SITE = "lastLoginSite";
    public final static String LAST_LOGIN_ACCOUNT = "lastLoginAccount";
    public final static String REFRESH_TOKEN = "refreshToken";
    public final static String LOGIN_TYPE = "loginType";
    public final static String SESSION_EXPIRED_TIME = "v_session_expired_time";


    /**
     * Set once in the constructor; every getter and setter goes through this store, so the class
     * holds no values of its own.
     */
    private final IDynamicDataStoreComponent dynamicDataStoreComponent;
    private static LazSessionStorage localStorage;

    private LazSessionStorage(Context context) {
        dynamicDataStoreComponent = SecurityGuardManager.getInstance(context).getDynamicDataStoreComp();
    }


    /**
     * Double-checked creation: only the first caller's context is used to build the store, and
     * later contexts are ignored. An exception thrown while obtaining the store propagates out of
     * this call and leaves the instance unset, so the next call tries again.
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


    public void clearUserSession() {
        dynamicDataStoreComponent.removeString(USER_ID);
        dynamicDataStoreComponent.removeString(SESSION_ID);
        dynamicDataStoreComponent.removeString(REFRESH_TOKEN);
    }

    public String getLastLoginAccount() {
        return dynamicDataStoreComponent.getString(LAST_LOGIN_ACCOUNT);
    }

    public String getLastLoginAccountWithCountry(String country) {
        return dynamicDataStoreComponent.getString(LAST_LOGIN_ACCOUNT + country);
    }

    public String getLastLoginSite() {
        return dynamicDataStoreComponent.getString(LAST_LOGIN_SITE);
    }

    @Nullable
    public String getLoginType() {
        return dynamicDataStoreComponent.getString(LOGIN_TYPE);
    }

    public String getLoginTypeWithCountry(String country) {
        return dynamicDataStoreComponent.getString(LOGIN_TYPE + country);
    }

    @Nullable
    public String getRefreshToken() {
        return dynamicDataStoreComponent.getString(REFRESH_TOKEN);
    }

    @Nullable
    public String getSessionId() {
        return dynamicDataStoreComponent.getString(SESSION_ID);
    }

    @Nullable
    public String getUserId() {
        return dynamicDataStoreComponent.getString(USER_ID);
    }

    public void setLastLoginAccount(String account) {
        dynamicDataStoreComponent.putString(LAST_LOGIN_ACCOUNT, account);
    }

    public void setLastLoginAccountWithCountry(String country, String account) {
        dynamicDataStoreComponent.putString(LAST_LOGIN_ACCOUNT + country, account);
    }

    public void setLastLoginSite(String site) {
        dynamicDataStoreComponent.putString(LAST_LOGIN_SITE,site);
    }

    public void setLoginType(String type) {
        dynamicDataStoreComponent.putString(LOGIN_TYPE, type);
    }

    public void setLoginTypeWithCountry(String country, String type) {
        dynamicDataStoreComponent.putString(LOGIN_TYPE + country, type);
    }

    /**
     * A null token removes the key instead of writing null; any non-null value, even an empty
     * string, is stored as given.
     */
    public void setRefreshToken(String refreshToken) {
        if(refreshToken != null) {
            dynamicDataStoreComponent.putString(REFRESH_TOKEN, refreshToken);
        } else {
            dynamicDataStoreComponent.removeString(REFRESH_TOKEN);
        }

    }

    /**
     * Same null-means-remove rule as setRefreshToken; LazRemoteLogin.setSessionInvalid passes null
     * here to drop the session id.
     */
    public void setSessionId(String sessionId) {
        if(sessionId != null) {
            dynamicDataStoreComponent.putString(SESSION_ID, sessionId);
        } else {
            dynamicDataStoreComponent.removeString(SESSION_ID);
        }

    }

    /**
     * Unlike the refresh token and session id setters, this has no null check; the value goes
     * straight to putString.
     */
    public void setUserId(String userId) {
        dynamicDataStoreComponent.putString(USER_ID, userId);
    }

    public void setSessionExpiredTime(long time) {
    }

}
