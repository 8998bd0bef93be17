package com.zalnotra.lmsandroid.networkv2.auth.provider;

import com.alibaba.fastjson.JSONObject;

/**
 * Login lifecycle operations for the mtop session.
 */
public interface ILazLoginService {
    void autoLogin(String version);

    /**
     * If is authing
     * @return If is authing
     */
    boolean isAuthInProgress();

    /**
     * If logged in already
     * @return If logged in already
     */
    boolean isLoggedIn();

    /**
     * Process the login auth data
     * @param loginInfo auth data
     */
    void loginWithAuthedData(JSONObject loginInfo);

    void refreshUserData();

    void registerMtopSession();

    /**
     * Set is authing
     * @param authing if authing
     */
    void setInAuthProgress(boolean authing);

    /**
     * Sign out
     */
    void signOut();

    /**
     * Remove mtop session
     */
    void unregisterMtopSession();
}
