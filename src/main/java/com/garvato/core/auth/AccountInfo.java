package com.garvato.core.auth;

import com.garvato.core.user.UserInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.bizmodel.login.ThirdType;

/**
 * A saved account of the core database (table AccountInfo, one row a uid): the fields of an
 * AccountState that outlive the process, the stored password under encryptedPassword.
 */
@DatabaseTable(tableName = "AccountInfo")
public class AccountInfo {
    @DatabaseField(id = true)
    public long userId;
    @DatabaseField
    public String name;
    @DatabaseField
    public String encryptedPassword;
    @DatabaseField
    public String passport;
    @DatabaseField
    public long loginTime;
    @DatabaseField
    public LoginType loginType;
    @DatabaseField
    public UserInfo.OnlineState onlineState;
    @DatabaseField
    public String iconUrl;
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String thirdPartyToken;
    @DatabaseField
    public ThirdType thirdPartyType;
    @DatabaseField
    public boolean autoLogin;

    /** Two records are the same account when uid and name agree. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) o;
        return userId == other.userId && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(userId) + (name == null ? 0 : name.hashCode());
    }
}
