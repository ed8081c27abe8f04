/*
 * Checks the personal recommendation service over the static server hook. The setting goes out by
 * name as JSON, and each answer is read into its bean.
 */
package app.setting.recommend

import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalRecommendServiceTest {
    @After
    fun tearDown() {
        SmartFlyperImpl.server = null
    }

    @Test
    fun settingIsSentByNameAndTheAnswerReadIntoItsBean() {
        val asked = mutableListOf<String>()
        // Min type 418 gets a success with data, and any other request gets result 3 with "busy".
        SmartFlyperImpl.server = { max, min, body ->
            asked.add("$max/$min $body")
            if (min == 418) """{"result":0,"data":{"uid":5,"status":1}}""" else """{"result":3,"msg":"busy"}"""
        }
        val api: PersonalRecommendService = PersonalRecommendServiceImpl()

        // Value 1 goes out as status under 6188/416, and the failure answer still comes back as a
        // bean carrying its message.
        assertEquals("busy", api.setPersonalRecommend(1).blockingFirst().msg)
        assertEquals(1, api.queryPersonalRecommend().blockingFirst().data.status)
        // Both requests were sent, in call order.
        assertEquals(listOf("6188/416 {\"status\":1}", "6188/418 {}"), asked)
    }
}
