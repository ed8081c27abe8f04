/*
 * Implements each broadcast method by filling a fresh SmartRequest with the companion's app id and
 * max, a per-method min equal to its AlleLia annotation, the subscribe and multi-callback flags,
 * the payload class and the caller's callback. Each method then passes the request to
 * SmartInvoker.invoke and returns the result cast to String. The three methods differ only in min
 * and callback type, so a new method follows this pattern with its own values.
 */
package sollaria

import com.yy.core.sollaria.entity.SollaRiaChangeSingle
import com.yy.core.sollaria.entity.LorbeRelPub
import com.yy.core.sollaria.entity.HonorPub
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest

class H5BroadcastApiImpl : H5BroadcastApi {

    override fun honorChangePub(result: SmartCallback<HonorPub>): String {
        return SmartRequest().run {
            APPID_ = H5BroadcastApi.APPID
            MAX_ = H5BroadcastApi.MAX
            // Must equal the min of 2712 on honorChangePub's annotation, as in the other two
            // methods.
            MIN_ = 2712
            isSubscribe_ = true
            isMultCallback_ = true
            callbackType_ = HonorPub::class.java
            params_ = arrayOfNulls<SmartParam>(1)
            callback_ = arrayOf<Any>(result)
            returnType_ = String::class.java
            // The cast throws if invoke returns anything other than a String, null included.
            SmartInvoker.invoke(this) as String
        }
    }

    override fun sollaRiaChangeSingle(result: SmartCallback<SollaRiaChangeSingle>): String {
        return SmartRequest().run {
            APPID_ = H5BroadcastApi.APPID
            MAX_ = H5BroadcastApi.MAX
            // Must match the min of 2880 on sollaRiaChangeSingle's annotation.
            MIN_ = 2880
            isSubscribe_ = true
            isMultCallback_ = true
            callbackType_ = SollaRiaChangeSingle::class.java
            params_ = arrayOfNulls<SmartParam>(1)
            callback_ = arrayOf<Any>(result)
            returnType_ = String::class.java
            SmartInvoker.invoke(this) as String
        }
    }

    override fun sollaRiaChangePub(result: SmartCallback<LorbeRelPub>): String {
        return SmartRequest().run {
            APPID_ = H5BroadcastApi.APPID
            MAX_ = H5BroadcastApi.MAX
            // Must match the min of 2884 on sollaRiaChangePub's annotation.
            MIN_ = 2884
            isSubscribe_ = true
            isMultCallback_ = true
            callbackType_ = LorbeRelPub::class.java
            params_ = arrayOfNulls<SmartParam>(1)
            callback_ = arrayOf<Any>(result)
            returnType_ = String::class.java
            SmartInvoker.invoke(this) as String
        }
    }
}
