/*
 * Checks that getNextRefreshDelay points at 01:00:00.000 local time on the next calendar day,
 * measured from a time read just before the call.
 */
package com.garvato.core.logincheck;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserLoginNotifyCoreImplTest {

    @Test
    public void uidRefreshIsScheduledForOneOClockTheNextNight() {
        UserLoginNotifyCoreImpl core = new UserLoginNotifyCoreImpl();
        long now = System.currentTimeMillis();
        long delay = core.getNextRefreshDelay();

        Calendar oneOClock = Calendar.getInstance();
        oneOClock.setTimeInMillis(now);
        // Adding to DAY_OF_YEAR rolls over month and year ends.
        oneOClock.add(Calendar.DAY_OF_YEAR, 1);
        oneOClock.set(Calendar.HOUR_OF_DAY, 1);
        oneOClock.set(Calendar.MINUTE, 0);
        oneOClock.set(Calendar.SECOND, 0);
        oneOClock.set(Calendar.MILLISECOND, 0);
        // The milliseconds of now are not subtracted, so it may come up to a second late.
        long late = now + delay - oneOClock.getTimeInMillis();
        // A delay ending at 01:00:00.400 gives late 400; anything below 0, or 1100 and above,
        // fails.
        assertTrue(String.valueOf(late), late >= 0 && late < 1100);
    }
}
