/*
 * Serializable holder of one user's profile; LazAccountService.setUserInfo copies every field into
 * the data store except siteId, alipayUserId and b2b, and it writes boolean fields left at their
 * default false as false.
 */
package com.zalnotra.lmsandroid.networkv2.auth;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String id;
    public String name;
    public String email;
    public String gender;
    public String avatar;
    public String phone;
    public String phonePrefixCode;
    public boolean enableNewsletter;
    public boolean emailConfirmed;
    public boolean isVerified;
    public String status;
    public boolean enableEwallet;
    public boolean isLiveUp;
    public String liveUpStatus;
    public String memberLevel;
    public String type;
    public boolean hasAddress;
    public String taxId;
    public String branchId;

    public String siteId;
    public String alipayUserId;
    public boolean b2b;
}
