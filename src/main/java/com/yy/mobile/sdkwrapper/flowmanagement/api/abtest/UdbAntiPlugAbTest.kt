/*
 * Fetches one remote experiment value and caches it as a boolean in companion state that every
 * caller shares. Both fetch methods request the same key through Kinds.requestWithTimeout and
 * store whether its action field equals 1. fetchInto also emits that result to a Single.
 * observeAntiPlugEnabled serves the cached value once any fetch has answered, and otherwise sends
 * a request when the Single is subscribed.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.abtest

import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.util.log.Logger
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * 是否防挂-yy_udb_737_antiplug
 */
class UdbAntiPlugAbTest {

    companion object {
        private const val TAG = "UdbAntiPlugAbTest"

        /**
         * 标记是否防挂开启
         */
        private var antiPlugAbTest: Boolean = false

        /**
         * 标记是否请求到防挂配置
         */
        private var fetched: Boolean = false

        @JvmStatic
        fun fetch() {
            Kinds.requestWithTimeout(
                    "yy_udb_737_antiplug",
                    { data, error ->
                        Logger.info(TAG, "yy_udb_737_antiplug value: $data, error: $error")
                        // Set on every callback, including ones that report an error, so later
                        // observers read the cache instead of requesting again.
                        fetched = true
                        // Null data or any action other than 1 gives false; a missing action reads
                        // as -1, so it gives false too.
                        antiPlugAbTest = (data != null && 1 == data.optInt("action", -1))
                    },
                    1000
            )
        }

        @JvmStatic
        fun fetchInto(emitter: SingleEmitter<Boolean>) {
            Kinds.requestWithTimeout(
                    "yy_udb_737_antiplug",
                    { data, error ->
                        Logger.info(TAG, "yy_udb_737_antiplug value: $data, error: $error")
                        fetched = true
                        antiPlugAbTest = (data != null && 1 == data.optInt("action", -1))
                        emitter.onSuccess(antiPlugAbTest)
                    },
                    1000
            )
        }

        @JvmStatic
        fun observeAntiPlugEnabled(): Single<Boolean> {
            if (fetched) {
                return Single.just(antiPlugAbTest)
            }
            return Single.create { emitter: SingleEmitter<Boolean> -> fetchInto(emitter) }
        }
    }
}
