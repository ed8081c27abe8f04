/*
 * Two singing mode codes, 1 and 2, read without an instance.
 */
package app.reconnect

/**
 * K歌模式常量
 */
class KtvModeConstants {
  companion object {
    const val MODE_ONE = 1

    const val MODE_TWO = 2
  }
}
