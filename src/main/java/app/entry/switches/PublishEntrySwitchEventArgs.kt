/*
 * Event payload with one needShow flag. The getter logs each read and the setter logs each new
 * value through LogInjectManager before touching the backing field.
 */
package app.entry.switches

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class PublishEntrySwitchEventArgs(needShow: Boolean) {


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

        private val INJECT_TAG = "Inject_PublishEntrySwitchEventArgs"

    }

}
