package com.yy.peiwan.widget

/** Events of the real-name dialog. */
object RealNameEvents {
    /** The user chose to authenticate the real name. */
    class RealNameAuthEvent
}
