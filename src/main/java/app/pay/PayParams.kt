/*
 * Collects pay request parameters in two named groups, category and orderAddiInfo, creating each
 * group's map on its first put. convertToStringMap turns each group into a JSON string keyed by
 * the group name. The class also carries a listener, a source type and an enabled flag.
 */
package app.pay

import com.google.gson.Gson
import com.yy.mobile.util.log.Logger

class PayParams {
    val params: HashMap<String, HashMap<String, Any>> = HashMap()
    var callback: PayListener? = null

    var type: Int = 0 //打开充值页面来源 默认为0 其他从其他页面 1 悬浮窗

    var enabled: Boolean = false

    private val gson = Gson()

    /**
     * If Gson throws partway through, the error is logged and the partly filled map is returned.
     * With no groups the result is empty. Example: category {a=1} becomes category mapped to
     * {"a":1}.
     */
    fun convertToStringMap(): Map<String, String> {
        val transform = HashMap<String, String>(4)
        try {
            params.entries.associateTo(transform) { it.key to gson.toJson(it.value) }
        } catch (e: Throwable) {
            Logger.e("HomeSubPageUri", "convertStringJsonValueMap error: ", e)
        }
        return transform
    }

    fun addCategory(extend: Map<String, Any>) {
        extend.forEach {
            putCategory(it.key, it.value)
        }
    }

    fun putCategory(k: String?, v: Any?) {
        // Null keys or values are dropped silently, and a repeated key overwrites the earlier
        // value.
        if (k == null || v == null) return
        if (params[CATEGORY_KEY] == null) {
            params[CATEGORY_KEY] = HashMap()
        }
        params[CATEGORY_KEY]?.put(k, v)
    }

    fun addOrderAddiInfo(addInfo: Map<String, Any>) {
        addInfo.forEach {
            putOrderAddiInfo(it.key, it.value)
        }
    }

    fun putOrderAddiInfo(k: String?, v: Any?) {
        if (k == null || v == null) return
        if (params[ORDER_ADDI_INFO_KEY] == null) {
            params[ORDER_ADDI_INFO_KEY] = HashMap()
        }
        params[ORDER_ADDI_INFO_KEY]?.put(k, v)
    }
}
