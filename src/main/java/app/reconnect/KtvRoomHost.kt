/*
 * Lets KTV code query the room's role and song state, and report exits.
 */
package app.reconnect

interface KtvRoomHost {
  /** 是否是主播模式 */
  fun isMeAnchor(): Boolean
  /** 判断自己是否K过歌 */
  fun isHasKtvSingSong(): Boolean
  /**k歌退出，上报数据 */
  fun reportKtvExit()
}
