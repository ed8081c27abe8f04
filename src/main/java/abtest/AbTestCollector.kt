/*
 * Triggers the UdbAntiPlugAbTest fetch through a static companion call, then logs completion once
 * fetch has returned.
 */
package abtest

import com.yy.mobile.sdkwrapper.flowmanagement.api.abtest.UdbAntiPlugAbTest
import com.yy.mobile.util.log.Logger

/**
 * @Description Fetch UdbAntiPlug AbTest
 */
class AbTestCollector {

    companion object {

        private const val TAG = "FetchAbTestCollector"

        @JvmStatic
        fun fetchAbTest() {
            UdbAntiPlugAbTest.fetch()
            Logger.info(TAG, "fetchAbTest done")
        }
    }

}
