/*
 * Event payload holding a single needShow flag. Every read and every write is logged through
 * LogInjectManager under INJECT_TAG before the backing field is returned or replaced.
 */
package app.entry.switches

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class PersonQualifyEntryEventArgs(needShow: Boolean) {


    var needShow: Boolean = needShow

        get() {

            LogInjectManager.info(INJECT_TAG, "getNeedShow")

            return field

        }

        set(needShow) {

            LogInjectManager.info(INJECT_TAG, "setNeedShow", needShow)

            field = needShow

        }

    companion object {

        private val INJECT_TAG = "Inject_PersonQualifyEntryEventArgs"

    }

}
