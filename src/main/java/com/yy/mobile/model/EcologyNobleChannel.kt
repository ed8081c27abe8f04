package com.yy.mobile.model

/**
 * A channel of the noble system, by the type number the noble server knows it under.
 */
class EcologyNobleChannel(val type: Int)
