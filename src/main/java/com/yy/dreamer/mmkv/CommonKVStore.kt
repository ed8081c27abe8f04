package com.yy.dreamer.mmkv

import com.tencent.mmkv.MMKV

/**
 * The app's common key-value store, one MMKV instance made on first use.
 */
class CommonKVStore private constructor() {
    private val kv: MMKV by lazy { MMKV.mmkvWithID("common_kv") }

    fun getKV(): MMKV = kv

    fun getStore(): MMKV = kv

    companion object {
        private val INSTANCE = CommonKVStore()

        @JvmStatic
        fun getInstance(): CommonKVStore = INSTANCE
    }
}
