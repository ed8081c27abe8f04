package com.yy.core.room.protocol;

import androidx.annotation.Keep;

/**
 * Base of the server's JSON answers: result 0 is success, msg tells why otherwise.
 */
@Keep
public class BaseEntity {
    public int result;
    public String msg;

    public boolean isSuccess() {
        return result == 0;
    }

    @Override
    public String toString() {
        return "result=" + result + ", msg=" + msg + " ";
    }
}
