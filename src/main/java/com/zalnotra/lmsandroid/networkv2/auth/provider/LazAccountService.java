/*
 * Stores and reads the signed-in user's profile in the SecurityGuard dynamic data store through a
 * single lazily created instance. setUserInfo copies a UserInfo into typed keys from
 * LoginDataStoreKeys, each getter reads one key back, and clear removes them all; isGuestUser and
 * isLoyaltyMember derive their answers from the stored type and member level. Empty strings are
 * never stored, because setDataStoreValue turns them into removals. If obtaining the store fails,
 * the field stays null, and getId alone checks for that case.
 */
package com.zalnotra.lmsandroid.networkv2.auth.provider;

import static com.zalnotra.lmsandroid.networkv2.auth.common.LoginDataStoreKeys.*;

import android.content.Context;
import android.text.TextUtils;

import com.zalnotra.lmsandroid.networkv2.auth.UserInfo;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;

public class LazAccountService implements ILazAccountService{
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LazAccountService accountService;

    private IDynamicDataStoreComponent dynamicDataStoreComponent;

    /**
     * A failure to obtain the store is logged and swallowed, leaving dynamicDataStoreComponent
     * null; the instance is still created and cached.
     */
    private LazAccountService(Context context) {
        try {
            dynamicDataStoreComponent = SecurityGuardManager.getInstance(context).getDynamicDataStoreComp();
        } catch(Exception e){
            Logger.e("Account", "SecurityGuard:::" + e.getMessage());
        }
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static LazAccountService getInstance(Context context){
        if (accountService == null) {
            synchronized (LazAccountService.class) {
                if(accountService == null) {
                    accountService = new LazAccountService(context);
                }
            }
        }
        return accountService;
    }

    /**
     * Null or empty values remove the key rather than writing an empty string; for example, a
     * UserInfo whose taxId is "" deletes any stored tax id.
     */
    private void setDataStoreValue(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            dynamicDataStoreComponent.removeString(key);
        } else {
            dynamicDataStoreComponent.putString(key, value);
        }
    }

    /**
     * Each key must be removed with the remover for the type it was written with.
     */
    public void clear() {
        dynamicDataStoreComponent.removeString(KEY_AVATAR);
        dynamicDataStoreComponent.removeString(KEY_NAME);
        dynamicDataStoreComponent.removeString(KEY_EMAIL);
        dynamicDataStoreComponent.removeString(KEY_ID);
        dynamicDataStoreComponent.removeBoolean(KEY_EWALLET_ENABLED);
        dynamicDataStoreComponent.removeBoolean(KEY_LIVE_UP);
        dynamicDataStoreComponent.removeString(KEY_LIVE_UP_STATUS);
        dynamicDataStoreComponent.removeString(KEY_MEMBER_LEVEL);
        dynamicDataStoreComponent.removeString(KEY_TYPE);
        dynamicDataStoreComponent.removeBoolean(KEY_HAS_ADDRESS);
        dynamicDataStoreComponent.removeString(KEY_TAX_ID);
        dynamicDataStoreComponent.removeString(KEY_BRANCH_ID);
        dynamicDataStoreComponent.removeString(KEY_GENDER);
        dynamicDataStoreComponent.removeString(KEY_PHONE);
        dynamicDataStoreComponent.removeString(KEY_PHONE_PREFIX);
        dynamicDataStoreComponent.removeBoolean(KEY_NEWSLETTER_ENABLE);
        dynamicDataStoreComponent.removeBoolean(KEY_EMAIL_CONFIRMED);
        dynamicDataStoreComponent.removeBoolean(KEY_IS_VERIFIED);
        dynamicDataStoreComponent.removeString(KEY_STATUS);
        // Purchase dates are removed as long and order count as int, matching the getLong and
        // getInt reads in the getters.
        dynamicDataStoreComponent.removeLong(KEY_FIRST_PURCHASE_DATE);
        dynamicDataStoreComponent.removeLong(KEY_LAST_PURCHASE_DATE);
        dynamicDataStoreComponent.removeInt(KEY_ORDER_COUNT);
        dynamicDataStoreComponent.removeBoolean(KEY_USER_HAS_DELIVERED_APP_ORDERS);
        dynamicDataStoreComponent.removeBoolean(KEY_USER_HAS_DELIVERED_ORDERS);
    }

    public boolean emailConfirmed() {
        return dynamicDataStoreComponent.getBoolean(KEY_EMAIL_CONFIRMED);
    }

    public boolean enableNewsletter() {
        return dynamicDataStoreComponent.getBoolean(KEY_NEWSLETTER_ENABLE);
    }

    public String getAvatar() {
        return dynamicDataStoreComponent.getString(KEY_AVATAR);
    }

    public String getBranchId() {
        return dynamicDataStoreComponent.getString(KEY_BRANCH_ID);
    }

    public String getEmail() {
        return dynamicDataStoreComponent.getString(KEY_EMAIL);
    }

    public long getFirstPurchaseDate() {
        return dynamicDataStoreComponent.getLong(KEY_FIRST_PURCHASE_DATE);
    }

    public String getGender() {
        return dynamicDataStoreComponent.getString(KEY_GENDER);
    }

    public String getId() {
        // Returns an empty string when the constructor could not obtain the store.
        if (dynamicDataStoreComponent == null) {
            return "";
        }
        return dynamicDataStoreComponent.getString(KEY_ID);
    }

    public long getLastPurchaseDate() {
        return dynamicDataStoreComponent.getLong(KEY_LAST_PURCHASE_DATE);
    }

    public String getLiveUpStatus() {
        return dynamicDataStoreComponent.getString(KEY_LIVE_UP_STATUS);
    }

    public String getMemberLevel() {
        return dynamicDataStoreComponent.getString(KEY_MEMBER_LEVEL);
    }

    public String getName() {
        return dynamicDataStoreComponent.getString(KEY_NAME);
    }

    public int getOrdersCount() {
        return dynamicDataStoreComponent.getInt(KEY_ORDER_COUNT);
    }

    public String getPhone() {
        return dynamicDataStoreComponent.getString(KEY_PHONE);
    }

    public String getPhonePrefix() {
        return dynamicDataStoreComponent.getString(KEY_PHONE_PREFIX);
    }

    public String getStatus() {
        return dynamicDataStoreComponent.getString(KEY_STATUS);
    }

    public String getTaxId() {
        return dynamicDataStoreComponent.getString(KEY_TAX_ID);
    }

    public String getType() {
        return dynamicDataStoreComponent.getString(KEY_TYPE);
    }

    public boolean hasAddress() {
        return dynamicDataStoreComponent.getBoolean(KEY_HAS_ADDRESS);
    }

    public boolean isEWalletEnabled() {
        return dynamicDataStoreComponent.getBoolean(KEY_EWALLET_ENABLED);
    }

    public boolean isGuestUser() {
        // Comparing from the constant side makes a null type give false; "GUEST_HAS_ORDER" gives
        // true and "BUYER" gives false.
        String type = getType();
        return TYPE_GUEST.equals(type) || TYPE_GUEST_HAS_ORDER.equals(type);
    }

    public boolean isLiveUp() {
        return dynamicDataStoreComponent.getBoolean(KEY_LIVE_UP);
    }

    public boolean isLoyaltyMember() {
        // True only when the stored member level is exactly "LOYALTY_MEMBER"; a null level gives
        // false.
        return MEMBER_LOYALTY.equals(getMemberLevel());
    }

    public boolean isVerified() {
        return dynamicDataStoreComponent.getBoolean(KEY_IS_VERIFIED);
    }

    public void setUserInfo(UserInfo userInfo) {
        // A null UserInfo leaves every stored value unchanged, whereas a UserInfo with null string
        // fields removes those keys.
        if (userInfo == null) {
            return;
        }

        // Only profile keys are written here; purchase dates, order count and the delivered-orders
        // flags keep whatever values they already had.
        setDataStoreValue(KEY_ID, userInfo.id);
        setDataStoreValue(KEY_NAME, userInfo.name);
        setDataStoreValue(KEY_EMAIL, userInfo.email);
        setDataStoreValue(KEY_AVATAR, userInfo.avatar);
        setDataStoreValue(KEY_GENDER, userInfo.gender);
        setDataStoreValue(KEY_PHONE, userInfo.phone);
        setDataStoreValue(KEY_PHONE_PREFIX, userInfo.phonePrefixCode);
        // Booleans are always written, so a field left at false overwrites a previously stored
        // true.
        dynamicDataStoreComponent.putBoolean(KEY_NEWSLETTER_ENABLE, userInfo.enableNewsletter);
        dynamicDataStoreComponent.putBoolean(KEY_EMAIL_CONFIRMED, userInfo.emailConfirmed);
        dynamicDataStoreComponent.putBoolean(KEY_IS_VERIFIED, userInfo.isVerified);
        setDataStoreValue(KEY_STATUS, userInfo.status);
        dynamicDataStoreComponent.putBoolean(KEY_EWALLET_ENABLED, userInfo.enableEwallet);
        dynamicDataStoreComponent.putBoolean(KEY_LIVE_UP, userInfo.isLiveUp);
        setDataStoreValue(KEY_LIVE_UP_STATUS, userInfo.liveUpStatus);
        setDataStoreValue(KEY_MEMBER_LEVEL, userInfo.memberLevel);
        setDataStoreValue(KEY_TYPE, userInfo.type);
        dynamicDataStoreComponent.putBoolean(KEY_HAS_ADDRESS, userInfo.hasAddress);
        setDataStoreValue(KEY_TAX_ID, userInfo.taxId);
        setDataStoreValue(KEY_BRANCH_ID, userInfo.branchId);
    }

    public void updateAvatar(String avatar) {
        // A null or empty avatar removes the stored one through setDataStoreValue.
        setDataStoreValue(KEY_AVATAR, avatar);
    }

    public boolean userHasDeliveredAppOrders() {
        // setUserInfo never sets this flag; clear removes it with removeBoolean.
        return dynamicDataStoreComponent.getBoolean(KEY_USER_HAS_DELIVERED_APP_ORDERS);
    }

    public boolean userHasDeliveredOrders() {
        return dynamicDataStoreComponent.getBoolean(KEY_USER_HAS_DELIVERED_ORDERS);
    }
}
