/*
 * Checks ProfileYypApiImpl over SmartFlyperImpl.server. The server records each request, answers
 * 376 with finishDegree 80 and answers any other with result 5 and msg "no". getProfileProcess
 * must send hdid, updateProfile must send every field, and both answers are read back. tearDown
 * clears the server so later tests don't reach this lambda.
 */
package profile.event

import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileYypApiTest {
    @After
    fun tearDown() {
        SmartFlyperImpl.server = null
    }

    @Test
    fun valuesAndTheirNamesAreSentTogetherAndTheAnswerRead() {
        val asked = mutableListOf<String>()
        SmartFlyperImpl.server = { max, min, body ->
            asked.add("$max/$min $body")
            if (min == 376) """{"result":0,"data":{"finishDegree":80}}""" else """{"result":5,"msg":"no"}"""
        }
        val api: ProfileYypApi = ProfileYypApiImpl()

        assertEquals(80, api.getProfileProcess("h1").blockingFirst().data!!.finishDegree)
        assertEquals("no", api.updateProfile(sign = "hi", type = 2).blockingFirst().msg)
        // Request numbers and JSON bodies are matched exactly, key order included.
        assertEquals("6188/376 {\"hdid\":\"h1\"}", asked[0])
        assertEquals(
            "6188/378 {\"sign\":\"hi\",\"photos\":[],\"audio\":\"\",\"type\":2,\"audioTime\":0,\"video\":\"\",\"videoPic\":\"\"}",
            asked[1]
        )
    }
}
