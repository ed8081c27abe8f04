/*
 * Scroller whose startScroll ignores the caller's duration and uses a stored one, unless
 * setOrgDuration(true) switches it back to the passed value.
 */
package scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

public class FixedSpeedScroller extends Scroller {

    private int duration;

    /**
     * False by default, so the stored duration wins until setOrgDuration(true) is called.
     */
    private boolean useOrgDuration = false;

    public FixedSpeedScroller(Context context, int duration){
        super(context);
        this.duration = duration;
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, int duration){
        super(context, interpolator);
        this.duration = duration;
    }

    /**
     * Returns the stored duration, not necessarily the one the latest scroll used.
     */
    public int getmDuration() {
        LogInjectManager.info("Inject_FixedSpeedScroller", new Object[]{"getmDuration"});
        return duration;
    }

    public void setOrgDuration(boolean orgDuration) {
        LogInjectManager.info("Inject_FixedSpeedScroller", new Object[]{"setOrgDuration", orgDuration});
        useOrgDuration = orgDuration;
    }

    public void setDuration(int duration) {
        LogInjectManager.info("Inject_FixedSpeedScroller", new Object[]{"setmDuration", duration});
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        LogInjectManager.info("Inject_FixedSpeedScroller", new Object[]{"startScroll", startX, startY, dx, dy, duration});
        if(!useOrgDuration){
            super.startScroll(startX, startY, dx, dy, this.duration);
        }else{
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
