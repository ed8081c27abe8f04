package com.yy.mobile.playerproxy

/**
 * The room's bullet-screen state from the config centre; 0 lets danmu play.
 */
class BulletScreenStateConfig {
    var bulletScreenState: Int = 0
}
