/*
 * Holds four nullable strings (three colors and a show URL) and nothing else.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class ZhuiWanShowInfo(val commonColor: String?, val nickColor: String?, val nobleColor: String?, val showUrl: String?) {

}
