package com.yy.mobile.memory.vss

/** The virtual-memory guard's settings, stored as JSON under "yy_vss_patrons_config". */
data class VssPatronsConfig(
    val isOpen: Boolean?,
    val shrinkStep: Int?,
    val periodOfShrink: Float?,
    val periodOfCheck: Int?,
    val lowerLimit: Int?
)
