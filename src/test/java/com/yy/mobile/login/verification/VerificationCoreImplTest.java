/*
 * Feeds VerificationCoreImpl five successful verify responses by step and records what it posts on
 * the plugin bus as BitmapResult or VerificationDoneEvent. The steps are 1, 1, 2, 0, 1, and only
 * four posts are expected, so the repeated step 1 posts nothing. The expected posts are index 0,
 * then index 2, then a done event, and after the done event a new step 1 posts index 0 again.
 */
package com.yy.mobile.login.verification;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.image.bitmap.VerificationDoneEvent;
import app.image.bitmap.BitmapResult;
import holder.EntInfoPair;
import io.reactivex.disposables.Disposable;

/** Picture-code answers of the server reach the login screens on the plugin bus, one code at a time. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCoreImplTest {

    /**
     * Each answer carries result code 0, task 7 and an id built from the step, with null as the
     * pair's second member.
     */
    private static EntInfoPair answer(int step) {
        VerificationProtocol.VerifyResponse rs = new VerificationProtocol.VerifyResponse();
        rs.resultCode = new Uint32(0);
        rs.step = new Uint32(step);
        rs.taskId = new Uint32(7);
        rs.id = "v" + step;
        return new EntInfoPair(rs, null);
    }

    @Test
    public void aCodeIsAskedOnceUntilTheVerificationEnds() {
        VerificationCoreImpl core = new VerificationCoreImpl();
        List<Object> posted = new ArrayList<>();
        Disposable a = PluginBus.INSTANCE.get().observe(BitmapResult.class).subscribe(posted::add);
        Disposable b = PluginBus.INSTANCE.get().observe(VerificationDoneEvent.class).subscribe(posted::add);

        core.onProtocolSuccess(answer(1));
        core.onProtocolSuccess(answer(1));
        core.onProtocolSuccess(answer(2));
        core.onProtocolSuccess(answer(0));
        core.onProtocolSuccess(answer(1));
        // Disposed before the asserts so that nothing posted later can be added to the list.
        a.dispose();
        b.dispose();

        assertEquals(4, posted.size());
        assertEquals(0, ((BitmapResult) posted.get(0)).getIndex());
        assertEquals(2, ((BitmapResult) posted.get(1)).getIndex());
        assertEquals(VerificationDoneEvent.class, posted.get(2).getClass());
        assertEquals(0, ((BitmapResult) posted.get(3)).getIndex());
    }
}
