/*
 * Starts the host activity under HostApplication, fetches the AudioEngine that DartsApi serves,
 * and checks that the length of a recording follows the main looper's clock.
 */
package com.yy.mobile.ycloud.ixletro.media

import android.content.Intent
import android.os.Looper
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.sdkwrapper.valrelin.media.AudioEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the start: the audio engine, served under its Darts key, records on the mic the host injected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class MediaVideoCoreImplTest {
    @Test
    fun aSpeechMessageRecordedThroughTheEngineAnswersItsLengthWhenStopped() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val engine = DartsApi.getDartsNullable(AudioEngine::class.java)

        engine.startRecordSpeechMsg("voice.spx", null)
        // Advancing the paused main looper by 2500 ms moves the clock the recording is measured
        // against, so stopping answers exactly 2500 without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(2500L, engine.stopRecordSpeechMsg())
    }
}
