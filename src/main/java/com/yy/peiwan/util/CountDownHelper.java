package com.yy.peiwan.util;

import android.os.CountDownTimer;

/**
 * A countdown of millisInFuture that ticks every countDownInterval on the main thread.
 */
public abstract class CountDownHelper extends CountDownTimer {
    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
