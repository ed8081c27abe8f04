package com.yy.common.javascript

import java.io.Serializable

/**
 * A half-screen web dialog docked at the bottom: its width to height ratio, the dim and background
 * colour behind it, and the url that names it.
 */
data class HafWebDialogParams(
    val actUrl: String? = null,
    val ratio: Float = 0.75f,
    val dimAmount: Float = 0.5f,
    val backGroudColor: String? = null
) : Serializable
