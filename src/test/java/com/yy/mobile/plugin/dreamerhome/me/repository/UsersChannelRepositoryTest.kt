/*
 * Replaces SmartFlyperImpl.server with a lambda that records the max/min pair and the request body
 * and returns canned JSON. Result 0 with one entry must give subsid 200 through
 * UsersChannelRepository, asked once as 6188/380 with a uid list. Result 1 must end
 * UserChannelYypRepository's stream with a RuntimeException.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channel a user is in, asked of the service over YYP (6188/380); a failed answer is an error. */
@RunWith(RobolectricTestRunner::class)
class UsersChannelRepositoryTest {
    @After
    fun tearDown() {
        // Cleared so that the stub does not answer for later tests.
        SmartFlyperImpl.server = null
    }

    @Test
    fun theUsersChannelComesFromTheServiceAndAFailedAnswerIsAnError() {
        val asked = mutableListOf<String>()
        SmartFlyperImpl.server = { max, min, body ->
            asked.add("$max/$min $body"); """{"result":0,"data":[{"topsid":100,"subsid":200,"uid":9}]}"""
        }
        assertEquals(200L, UsersChannelRepository().getChannelUserAt(9).blockingFirst().subsid)
        assertEquals(listOf("6188/380 {\"uids\":[9]}"), asked)

        SmartFlyperImpl.server = { _, _, _ -> """{"result":1,"msg":"busy"}""" }
        UserChannelYypRepository().getChannelUser(9).test().await().assertError(RuntimeException::class.java)
    }
}
