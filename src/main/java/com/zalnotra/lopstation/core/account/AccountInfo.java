/*
 * Serializable account record for a logged-in user, holding identity, realm, tokens, a first login
 * time and permission codes, with queries over those codes and fastjson output.
 */
package com.zalnotra.lopstation.core.account;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountInfo implements Serializable {
    public AccountInfo() {
    }

    public AccountInfo(String account, String accountId, String lastName, String namespace, String realmId
            , String realmName, List<Integer> permCodes
            , String accessTK, String refreshTK, Long firstLoginTime) {
        this.account = account;
        this.accountId = accountId;
        this.lastName = lastName;
        this.namespace = namespace;
        this.realmId = realmId;
        this.realmName = realmName;
        this.permCodes = permCodes;
        this.accessTK = accessTK;
        this.refreshTK = refreshTK;
        // Replacing a null list keeps permCodes non-null for objects built here, though the no-arg
        // constructor leaves it null, which is why the queries below still check.
        if (this.permCodes == null) {
            this.permCodes = new ArrayList<>();
        }
        // The Long is stored as its decimal text, so 1700 becomes "1700".
        this.firstLoginTime = firstLoginTime.toString();
    }


    public boolean checkPermision(int code) {
        if (this.permCodes != null) {
            for (Integer subCode : this.permCodes) {
                // Unboxes each Integer for a numeric comparison rather than comparing references.
                if (subCode == code) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getFirstPermission() {
        if (this.permCodes != null && this.permCodes.size() > 0) {
            return this.permCodes.get(0);
        } else {
            // -1 marks an absent or empty permission list.
            return -1;
        }
    }

    public int getPermissionCnt() {
        if (this.permCodes != null) {
            return this.permCodes.size();
        }
        return 0;
    }

    public String account = "";
    public String accountId = "";
    public String lastName = "";
    public String namespace = "";
    public String realmId = "";
    public String realmName = "";
    public List<Integer> permCodes = null;
    public String accessTK = "";
    public String refreshTK = "";
    public String firstLoginTime = "";


    /**
     * Serializes the account, including its tokens, with fastjson.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }
}
