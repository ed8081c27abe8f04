/*
 * Holds shared integer mode codes and a maximum host count as compile-time constants.
 */
package app.reconnect

/**
 * 清唱和原唱/伴唱模式常量定义
 */

class KtvConstants {
  companion object {
    /** 清唱模式，既是纯背景音乐 */
    const val MODE_THREE = 3

    /** 原唱模式 */
    const val MODE_ONE = 1

    /** 最大支持直播同屏主播数 */
    const val MAX_COUNT = 100
  }
}
