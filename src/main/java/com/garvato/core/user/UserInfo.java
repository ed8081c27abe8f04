/*
 * ORMLite entity for a cached user profile, where each annotated public field is one column of
 * table UserInfo, keyed by userId. The two nested enums type the online state and device fields.
 * Plain field writes change only the object, and nothing reaches the table until it is saved
 * through ORMLite.
 */
package com.garvato.core.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user's profile as the user core fetches it and caches it in the core database (table
 * UserInfo, one row a uid).
 */
@DatabaseTable(tableName = "UserInfo")
public class UserInfo {

    public enum OnlineState {
        Online, Busy, Left, InGame, Invisible, Offline
    }

    public enum OnlineDevice {
        Mobile, PC, PC_Mobile
    }

    /**
     * id = true makes userId the primary key, so no two rows can share a uid.
     */
    @DatabaseField(id = true)
    public long userId;
    @DatabaseField
    public long yyId;
    @DatabaseField
    public long baiduUid;
    @DatabaseField
    public String nickName;
    @DatabaseField
    public String byNickName;
    @DatabaseField
    public String signature;
    /**
     * A new object starts with gender Unknown, while onlineState and onlineDevice start null.
     * ORMLite stores enums by constant name by default, so renaming a constant leaves rows that
     * are already cached unreadable for that field.
     */
    @DatabaseField
    public Gender gender = Gender.Unknown;
    @DatabaseField
    public int iconIndex;
    @DatabaseField
    public String iconUrl;
    @DatabaseField
    public String iconUrl_100_100;
    @DatabaseField
    public String iconUrl_144_144;
    @DatabaseField
    public String iconUrl_640_640;
    @DatabaseField
    public int credits;
    @DatabaseField
    public int flowerNum;
    @DatabaseField
    public int birthday;
    @DatabaseField
    public int area;
    @DatabaseField
    public int province;
    @DatabaseField
    public int city;
    @DatabaseField
    public String description;
    @DatabaseField
    public long updateTime;
    @DatabaseField
    public OnlineState onlineState;
    @DatabaseField
    public OnlineDevice onlineDevice;
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;
    @DatabaseField
    public String reserve4;
}
