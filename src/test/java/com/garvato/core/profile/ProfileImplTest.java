/*
 * Feeds ProfileImpl a hand-built profile answer, wrapped in an EntInfoPair as the protocol layer
 * hands it over, then idles the main looper so the EntUserInfoHolder it posts reaches the EventBus
 * subscriber. The test checks the parsed fields and that the cache keeps the same object under the
 * uid.
 */
package com.garvato.core.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.data.EntUserInfoHolder;
import com.yy.mobile.EventBus;
import com.yy.mobile.yyprotocol.core.Uint32;
import holder.EntInfoPair;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileImplTest {

    @Test
    public void aProfileAnswerIsParsedCachedAndPosted() {
        ProfileImpl core = new ProfileImpl();
        List<EntUserInfoHolder> posted = new ArrayList<>();
        // The subscriber is attached before the answer is fed in, so the post the core makes is
        // collected.
        EventBus.getDefault().observe(EntUserInfoHolder.class).subscribe(posted::add);

        ProfileProtocol.ProfileInfoRsp rsp = new ProfileProtocol.ProfileInfoRsp();
        rsp.userType = new Uint32(1);
        rsp.infoMap.put("uid", "77");
        rsp.infoMap.put("anchorName", "kim");
        rsp.infoMap.put("isliving", "1");
        rsp.infoMap.put("topCid", "9");
        core.onProtocolSuccess(new EntInfoPair(rsp, null));
        // Runs what was queued on the main looper, so a post made there has reached posted before
        // get(0) reads it.
        shadowOf(Looper.getMainLooper()).idle();

        EntUserInfo info = posted.get(0).getUserInfo();
        assertEquals("kim", info.artName);
        // The string values come back typed: anchorName "kim" becomes artName, isliving "1"
        // becomes 1 and topCid "9" becomes 9L.
        assertEquals(1, info.isLiving);
        assertEquals(9L, info.topId);
        // assertSame and not assertEquals: the cache must hold the very object that was posted,
        // under the uid string "77" read as 77L.
        assertSame(info, core.getCachedProfileInfo(77L));
    }
}
