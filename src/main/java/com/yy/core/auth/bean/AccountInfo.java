/*
 * Holds one saved account's login data as public fields, each with a plain setter. The copy
 * constructor and toString() both name all fourteen fields, so a field added to the class must be
 * added to both or it is lost when copying or storing. The enum fields start at None, Online and
 * None, so a fresh object still serializes those names.
 */
package com.yy.core.auth.bean;

import com.yy.core.auth.IAuthCore;
import com.yy.core.user.bean.OnlineState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved account. toString() gives the JSON that AuthDbCore stores and reads back.
 */
public class AccountInfo {
    public long userId;
    public String name;
    public String encryptedPassword;
    public String passport;
    public IAuthCore.LoginType loginType = IAuthCore.LoginType.None;
    public long loginTime;
    public OnlineState onlineState = OnlineState.Online;
    public String iconUrl;
    public String reserve1;
    public String reserve2;
    public String thirdPartyToken;
    public IAuthCore.ThirdType thirdPartyType = IAuthCore.ThirdType.None;
    public String credit;
    public int iconIndex;

    public AccountInfo() {
    }

    /**
     * Copies field by field; the strings and enums end up as shared references, which does no harm
     * since both kinds are immutable.
     */
    public AccountInfo(AccountInfo other) {
        userId = other.userId;
        name = other.name;
        encryptedPassword = other.encryptedPassword;
        passport = other.passport;
        loginType = other.loginType;
        loginTime = other.loginTime;
        onlineState = other.onlineState;
        iconUrl = other.iconUrl;
        reserve1 = other.reserve1;
        reserve2 = other.reserve2;
        thirdPartyToken = other.thirdPartyToken;
        thirdPartyType = other.thirdPartyType;
        credit = other.credit;
        iconIndex = other.iconIndex;
    }

    public void setUserId(long userId) { this.userId = userId; }
    public void setName(String name) { this.name = name; }
    public void setEncryptedPassword(String encryptedPassword) { this.encryptedPassword = encryptedPassword; }
    public void setPassport(String passport) { this.passport = passport; }
    public void setLoginType(IAuthCore.LoginType loginType) { this.loginType = loginType; }
    public void setLoginTime(long loginTime) { this.loginTime = loginTime; }
    public void setOnlineState(OnlineState onlineState) { this.onlineState = onlineState; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setReserve1(String reserve1) { this.reserve1 = reserve1; }
    public void setReserve2(String reserve2) { this.reserve2 = reserve2; }
    public void setThirdPartyToken(String thirdPartyToken) { this.thirdPartyToken = thirdPartyToken; }
    public void setThirdPartyType(IAuthCore.ThirdType thirdPartyType) { this.thirdPartyType = thirdPartyType; }
    public void setCredit(String credit) { this.credit = credit; }
    public void setIconIndex(int iconIndex) { this.iconIndex = iconIndex; }

    @Override
    public String toString() {
        try {
            // Enums go in through String.valueOf, so a null enum is stored as the text "null". A
            // null String value makes org.json's put drop its key instead, so a null name leaves
            // no "name" entry at all.
            return new JSONObject().put("userId", userId).put("name", name)
                    .put("encryptedPassword", encryptedPassword).put("passport", passport)
                    .put("loginType", String.valueOf(loginType)).put("loginTime", loginTime)
                    .put("onlineState", String.valueOf(onlineState)).put("iconUrl", iconUrl)
                    .put("reserve1", reserve1).put("reserve2", reserve2)
                    .put("thirdPartyToken", thirdPartyToken)
                    .put("thirdPartyType", String.valueOf(thirdPartyType)).put("credit", credit)
                    .put("iconIndex", iconIndex).toString();
        } catch (JSONException e) {
            // A failed put yields an empty object instead of throwing, so the stored text of this
            // account then carries none of its fields.
            return "{}";
        }
    }
}
