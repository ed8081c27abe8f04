package com.yy.mobile.disk

/** Holds the disk clean-up config in force and where it came from (2: the config centre). */
class YYDiskMgr private constructor() {
    @Volatile
    private var config: DiskConfig? = null

    @Volatile
    private var source = 0

    fun updateConfig(config: DiskConfig, source: Int) {
        this.config = config
        this.source = source
    }

    companion object {
        private val instance = YYDiskMgr()

        @JvmStatic
        fun getInstance() = instance
    }
}
