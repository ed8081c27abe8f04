/*
 * Carries a minigame player uid list as one immutable event payload.
 */
package minigame.event

data class MiniGamePlayerListUpdateEventArgs(val uidList: List<Long>)
