package com.garvato.core.profile;

/** Which account system a uid belongs to; value is the type sent in the account-status requests. */
public enum UidType {
    YY(0), BAIDU(1);

    public final int value;

    UidType(int value) {
        this.value = value;
    }
}
