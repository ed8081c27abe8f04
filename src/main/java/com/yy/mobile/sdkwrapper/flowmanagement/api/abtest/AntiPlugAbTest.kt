/*
 * Reads the yy_udb_737_antiplug config through Kinds and keeps a shared flag that is true only
 * when the result's action field is 1. fetch only fills that cache, and fetchAndEmit also passes
 * the flag to a Single emitter. Once any callback has set fetched, fetchSingle serves the cached
 * flag.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.abtest

import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.util.log.Logger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONObject

class AntiPlugAbTest {

    companion object {
        private const val TAG = "UdbAntiPlugAbTest"
        // set once the ab test result has been received
        private var fetched = false
        private var antiPlugAbTest = false

        @JvmStatic
        fun fetch() {
            Kinds.fetchConfig("yy_udb_737_antiplug", {result: JSONObject?, code: Int ->
                Logger.info(TAG, "yy_udb_737_antiplug value: ${result}, error: $code")
                fetched = true
                // For example, {"action":1} gives true, while {"action":0}, a missing key (read as
                // -1) or a null result give false.
                antiPlugAbTest = if (result != null && 1 == result.optInt("action", -1)) {
                    true
                }else {
                    false
                }
            }, 1000)
        }

        @JvmStatic
        fun fetchAndEmit(emitter: SingleEmitter<Boolean>) {
            Kinds.fetchConfig("yy_udb_737_antiplug", {result: JSONObject?, code: Int ->
                Logger.info(TAG, "yy_udb_737_antiplug value: ${result}, error: $code")
                fetched = true
                antiPlugAbTest = if (result != null && 1 == result.optInt("action", -1)) {
                    true
                }else {
                    false
                }
                emitter.onSuccess(antiPlugAbTest)
            }, 1000)
        }

        @JvmStatic
        fun fetchSingle(): Single<Boolean> {
            // Until a callback has run, each subscription starts its own fetchConfig call; after
            // that, the cached flag is emitted without fetching.
            val single = if (fetched) {
                Single.just(antiPlugAbTest)
            } else {
                Single.create<Boolean> { emitter ->
                    fetchAndEmit(emitter)
                }
            }
           return single
        }
    }
}
