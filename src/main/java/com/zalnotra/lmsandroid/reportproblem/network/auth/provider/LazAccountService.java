/*
 * Singleton that implements ILazAccountService by keeping the signed-in customer's profile in the
 * SecurityGuard dynamic data store under "customer_" keys. setUserInfo copies a UserInfo into the
 * store, each getter reads one key back, and clear() removes the keys. isLoyaltyMember and
 * isGuestUser derive flags from stored strings. The store component is obtained once in the
 * constructor; if that throws, the error is logged and the field stays null, in which case getId()
 * returns an empty string.
 */
package com.zalnotra.lmsandroid.reportproblem.network.auth.provider;

import android.content.Context;
import android.text.TextUtils;

import com.zalnotra.lmsandroid.reportproblem.network.auth.UserInfo;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;

public class LazAccountService implements ILazAccountService {

    /**
     * Stays null when SecurityGuard setup fails in the constructor.
     */
    private IDynamicDataStoreComponent dynamicDataStoreComponent;
    private static volatile LazAccountService accountService;

    /**
     * Double-checked locking: the context from the first call builds the instance, and later
     * contexts are ignored.
     */
    public static LazAccountService getInstance(Context context) {
        if (accountService == null) {
            synchronized (LazAccountService.class) {
                if (accountService == null) {
                    accountService = new LazAccountService(context);
                }
            }
        }
        return accountService;
    }

    private LazAccountService(Context context) {
        try {
            SecurityGuardManager m = SecurityGuardManager.getInstance(context);
            dynamicDataStoreComponent = m.getDynamicDataStoreComp();
        }catch (Exception e){
            Logger.e("Account","SecurityGuard:::"+ e.getMessage());
        }
    }


    /**
     * Null or empty values delete the key instead of writing it, so a blank UserInfo field erases
     * an earlier value; for example, avatar "" removes "customer_avatar".
     */
    private void setDataStoreValue(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            dynamicDataStoreComponent.removeString(name);
        } else {
            dynamicDataStoreComponent.putString(name, value);
        }
    }

    @Override
    public String getId() {
        // Returns "" when the store could not be obtained, instead of reading from it.
        if (dynamicDataStoreComponent == null) return "";
        return dynamicDataStoreComponent.getString("customer_id");
    }

    @Override
    public String getName() {
        // LazRemoteLogin uses this as the login nickname when the email is empty.
        return dynamicDataStoreComponent.getString("customer_name");
    }

    @Override
    public String getEmail() {
        // First choice for the nickname in LazRemoteLogin.getLoginContext.
        return dynamicDataStoreComponent.getString("customer_email");
    }

    @Override
    public boolean isEWalletEnabled() {
        // Boolean flags like this one are written by setUserInfo through putBoolean.
        return dynamicDataStoreComponent.getBoolean("customer_ewallet_enabled");
    }

    @Override
    public boolean isLiveUp() {
        return dynamicDataStoreComponent.getBoolean("customer_live_up");
    }

    @Override
    public boolean hasAddress() {
        return dynamicDataStoreComponent.getBoolean("customer_has_address");
    }

    @Override
    public boolean userHasDeliveredOrders() {
        return dynamicDataStoreComponent.getBoolean("customer_user_has_delivered_orders");
    }

    @Override
    public boolean userHasDeliveredAppOrders() {
        return dynamicDataStoreComponent.getBoolean("customer_user_has_delivered_app_orders");
    }



    @Override
    public String getAvatar() {
        return dynamicDataStoreComponent.getString("customer_avatar");
    }

    @Override
    public String getLiveUpStatus() {
        return dynamicDataStoreComponent.getString("customer_live_up_status");
    }

    @Override
    public String getMemberLevel() {
        return dynamicDataStoreComponent.getString("customer_member_level");
    }

    @Override
    public String getType() {
        return dynamicDataStoreComponent.getString("customer_type");
    }

    @Override
    public String getTaxId() {
        return dynamicDataStoreComponent.getString("customer_tax_id");
    }

    @Override
    public String getBranchId() {
        return dynamicDataStoreComponent.getString("customer_branch_id");
    }

    @Override
    public String getGender() {
        return dynamicDataStoreComponent.getString("customer_gender");
    }

    @Override
    public String getPhone() {
        return dynamicDataStoreComponent.getString("customer_phone");
    }

    @Override
    public String getPhonePrefix() {
        return dynamicDataStoreComponent.getString("customer_phone_prefix");
    }

    @Override
    public boolean enableNewsletter() {
        return dynamicDataStoreComponent.getBoolean("customer_enableNewsletter");
    }

    @Override
    public boolean emailConfirmed() {
        return dynamicDataStoreComponent.getBoolean("customer_emailConfirmed");
    }

    @Override
    public boolean isVerified() {
        return dynamicDataStoreComponent.getBoolean("customer_isVerified");
    }

    @Override
    public String getStatus() {
        return dynamicDataStoreComponent.getString("customer_status");
    }


    @Override
    public long getFirstPurchaseDate() {
        return dynamicDataStoreComponent.getLong("customer_first_purchase_date");
    }

    @Override
    public long getLastPurchaseDate() {
        return dynamicDataStoreComponent.getLong("customer_last_purchase_date");
    }

    @Override
    public int getOrdersCount() {
        return dynamicDataStoreComponent.getInt("customer_order_count");
    }

    @Override
    public boolean isLoyaltyMember() {
        // The constant is compared first, so a null member level gives false; only the exact value
        // "LOYALTY_MEMBER" gives true.
        return "LOYALTY_MEMBER".equals(getMemberLevel());
    }

    @Override
    public boolean isGuestUser() {
        // Reads the stored customer type; only "GUEST" or "GUEST_HAS_ORDER" count as a guest, and
        // null gives false.
        String status = getType();
        return "GUEST".equals(status) || "GUEST_HAS_ORDER".equals(status);
    }

    /**
     * Removes the profile keys written by setUserInfo and updateAvatar, plus the order count and
     * purchase dates.
     */
    @Override
    public void clear() {
        dynamicDataStoreComponent.removeString("customer_avatar");
        dynamicDataStoreComponent.removeString("customer_name");
        dynamicDataStoreComponent.removeString("customer_email");
        dynamicDataStoreComponent.removeString("customer_id");
        dynamicDataStoreComponent.removeBoolean("customer_ewallet_enabled");
        dynamicDataStoreComponent.removeBoolean("customer_live_up");
        dynamicDataStoreComponent.removeString("customer_live_up_status");
        dynamicDataStoreComponent.removeString("customer_member_level");
        dynamicDataStoreComponent.removeString("customer_type");
        dynamicDataStoreComponent.removeBoolean("customer_has_address");
        dynamicDataStoreComponent.removeString("customer_tax_id");
        dynamicDataStoreComponent.removeString("customer_branch_id");
        dynamicDataStoreComponent.removeString("customer_gender");
        dynamicDataStoreComponent.removeString("customer_phone");
        dynamicDataStoreComponent.removeString("customer_phone_prefix");
        dynamicDataStoreComponent.removeBoolean("customer_enableNewsletter");
        dynamicDataStoreComponent.removeBoolean("customer_emailConfirmed");
        dynamicDataStoreComponent.removeBoolean("customer_isVerified");
        dynamicDataStoreComponent.removeString("customer_status");
        dynamicDataStoreComponent.removeLong("customer_first_purchase_date");
        dynamicDataStoreComponent.removeLong("customer_last_purchase_date");
        dynamicDataStoreComponent.removeInt("customer_order_count");
        dynamicDataStoreComponent.removeBoolean("customer_user_has_delivered_app_orders");
        dynamicDataStoreComponent.removeBoolean("customer_user_has_delivered_orders");
    }

    @Override
    public void updateAvatar(String avatar) {
        setDataStoreValue("customer_avatar", avatar);
    }

	public void setUserInfo(UserInfo userInfo) {
		// A null UserInfo leaves every stored value unchanged.
		if (userInfo == null) return;

		setDataStoreValue("customer_id", userInfo.id);
		setDataStoreValue("customer_name", userInfo.name);
		setDataStoreValue("customer_email", userInfo.email);
		setDataStoreValue("customer_avatar", userInfo.avatar);
		setDataStoreValue("customer_gender", userInfo.gender);
		setDataStoreValue("customer_phone", userInfo.phone);
		setDataStoreValue("customer_phone_prefix", userInfo.phonePrefixCode);
		// Flags are always written, with no empty check, so false overwrites an earlier true.
		dynamicDataStoreComponent.putBoolean("customer_enableNewsletter", userInfo.enableNewsletter);
		dynamicDataStoreComponent.putBoolean("customer_emailConfirmed", userInfo.emailConfirmed);
		dynamicDataStoreComponent.putBoolean("customer_isVerified", userInfo.isVerified);
		setDataStoreValue("customer_status", userInfo.status);

		dynamicDataStoreComponent.putBoolean("customer_ewallet_enabled", userInfo.enableEwallet);
		dynamicDataStoreComponent.putBoolean("customer_live_up", userInfo.isLiveUp);
		setDataStoreValue("customer_live_up_status", userInfo.liveUpStatus);
		setDataStoreValue("customer_member_level", userInfo.memberLevel);
		setDataStoreValue("customer_type", userInfo.type);
		dynamicDataStoreComponent.putBoolean("customer_has_address", userInfo.hasAddress);
		setDataStoreValue("customer_tax_id", userInfo.taxId);
		setDataStoreValue("customer_branch_id", userInfo.branchId);
	}
}
