/*
 * Checks how PluginSvcServiceImpl routes service data by type. Data reaches the listeners added
 * under a type only once that type is subscribed, and stops after unsubscribe. A listener may also
 * remove itself during delivery without the others missing that data. The got list records the
 * name, type and text of each call in order.
 */
package plugin.service

import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginSvcServiceImplTest {
    /**
     * JUnit creates a new test instance per method, so got starts empty in each test.
     */
    private val got = mutableListOf<String>()

    private fun listener(name: String) = object : ServiceSpiListener {
        override fun onDateReceive(svcType: Int, data: ByteArray?, traceId: ByteArray?) {
            // data!! relies on every call in these tests passing non-null data.
            got.add("$name $svcType ${String(data!!)}")
        }
    }

    @Test
    fun serviceDataReachesOnlyTheListenersOfASubscribedService() {
        val svc = PluginSvcServiceImpl()
        svc.subscribe(77, listener("a"))
        svc.addDateSvcReceiverListener(77, listener("b"))
        svc.addDateSvcReceiverListener(88, listener("c"))

        svc.onDateReceive(77, "hi".toByteArray(), null)
        // Type 88 only had a listener added, never a subscribe, so c hears nothing.
        svc.onDateReceive(88, "no".toByteArray(), null)
        svc.unsubscribe(77)
        svc.onDateReceive(77, "late".toByteArray(), null)
        assertEquals(listOf("a 77 hi", "b 77 hi"), got)
    }

    @Test
    fun aListenerThatRemovesItselfLetsTheOthersHearTheSameData() {
        val svc = PluginSvcServiceImpl()
        svc.subscribe(78, object : ServiceSpiListener {
            override fun onDateReceive(svcType: Int, data: ByteArray?, traceId: ByteArray?) {
                got.add("once $svcType ${String(data!!)}")
                // Removes itself while being called; b must still get "hi", and only b gets
                // "again".
                svc.removeDateSvcReceiverListener(svcType, this)
            }
        })
        svc.addDateSvcReceiverListener(78, listener("b"))

        svc.onDateReceive(78, "hi".toByteArray(), null)
        svc.onDateReceive(78, "again".toByteArray(), null)
        assertEquals(listOf("once 78 hi", "b 78 hi", "b 78 again"), got)
    }
}
