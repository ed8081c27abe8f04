/*
 * Reads a session's mic queue from the SDK and wraps it as a list of user ids plus a time value.
 * queryAlvoRio picks the query by list type. It unmarshalls the returned bytes into the matching
 * SessQuery structure and copies its fields into a new instance, whose fields never change
 * afterwards.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import androidx.annotation.NonNull;

import com.bratevik.api.jni.YYSdk;
import com.bratevik.api.sess.SessQuery;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @des 麦序
 */
public class MicUserList {
    //单列表麦序
    public static final int TYPE_SINGLE = 0x01;
    //多列表麦序
    public static final int TYPE_MULTI = 0x02;
    /**
     * Stores the reference it is given without copying, so getUids returns the same list that came
     * from the caller or from the unmarshalled structure.
     */
    private final List<Long> uids;
    private final int time;

    public MicUserList(@NonNull List<Long> uids, int time) {
        this.uids = uids;
        this.time = time;
    }

    /**
     * TYPE_SINGLE reads SessAlvoRio and keeps its time. TYPE_MULTI reads SessMutiAlvoRio and sets
     * time to 0.
     */
    public static  MicUserList queryAlvoRio(int type, long sid) {
        // Any type other than TYPE_SINGLE or TYPE_MULTI makes no SDK call and returns an empty
        // list with time 0.
        if(type == TYPE_SINGLE) {
            byte[] buffer = YYSdk.queryInfo(1, 1, sid);
            SessQuery.SessAlvoRio alvoRio = new SessQuery.SessAlvoRio();
            alvoRio.unmarshall(buffer);
            return new MicUserList(alvoRio.uids, alvoRio.time);
        } else if(type == TYPE_MULTI) {
            byte[] buffer = YYSdk.queryInfo(1, 2, sid);
            SessQuery.SessMutiAlvoRio multiAlvoRio = new SessQuery.SessMutiAlvoRio();
            multiAlvoRio.unmarshall(buffer);
            return new MicUserList(multiAlvoRio.uids, 0);
        }
        return new MicUserList(new ArrayList<>(), 0);
    }

    public int getTime() {
        return time;
    }

    @NonNull
    public List<Long> getUids() {
        return uids;
    }
}
