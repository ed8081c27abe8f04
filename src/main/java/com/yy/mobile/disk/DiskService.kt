package com.yy.mobile.disk

/** The host's disk service, handed in through Darts: it keeps the disk config the plug-in pulled. */
interface DiskService {
    fun savePubDiskConfig(config: String)
}
