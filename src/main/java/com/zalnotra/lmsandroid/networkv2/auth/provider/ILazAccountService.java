/*
 * Read-only view of the stored user profile plus clear and updateAvatar, with the account-type and
 * member-level strings that implementations compare stored values against.
 */
package com.zalnotra.lmsandroid.networkv2.auth.provider;

public interface ILazAccountService {
    /**
     * GUEST and GUEST_HAS_ORDER both count as guest in LazAccountService.isGuestUser; BUYER
     * matches neither, and MEMBER_LOYALTY is compared with the member level, not the type.
     */
    String TYPE_GUEST = "GUEST";
    String TYPE_GUEST_HAS_ORDER = "GUEST_HAS_ORDER";
    String TYPE_BUYER = "BUYER";
    String MEMBER_LOYALTY = "LOYALTY_MEMBER";

    void clear();

    boolean emailConfirmed();
    boolean enableNewsletter();

    String getAvatar();

    String getBranchId();

    String getEmail();

    long getFirstPurchaseDate();

    String getGender();

    String getId();

    long getLastPurchaseDate();

    String getLiveUpStatus();

    String getMemberLevel();

    String getName();

    int getOrdersCount();

    String getPhone();

    String getPhonePrefix();

    String getStatus();

    String getTaxId();

    String getType();

    boolean hasAddress();

    boolean isEWalletEnabled();

    boolean isGuestUser();

    boolean isLiveUp();

    boolean isLoyaltyMember();

    boolean isVerified();

    void updateAvatar(String avatar);

    boolean userHasDeliveredAppOrders();

    boolean userHasDeliveredOrders();
}
