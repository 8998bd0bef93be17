package com.zalnotra.lopstation.core.account.service;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The account that the sign-in APIs return for a code or a token.
 */
public class LoginData implements Serializable {
    @JSONField(name = "account")
    public String account;

    @JSONField(name = "accountId")
    public String accountId;

    @JSONField(name = "lastName")
    public String lastName;

    @JSONField(name = "namespace")
    public String namespace;

    @JSONField(name = "realmId")
    public String realmId;

    @JSONField(name = "realmName")
    public String realmName;

    @JSONField(name = "permCodes")
    public List<Integer> permCodes;

    @JSONField(name = "accessToken")
    public String accessToken;

    @JSONField(name = "refreshToken")
    public String refreshToken;
}
