/*
 * Event payload mapping each Long id to its MiniGameState, held in a concurrent map.
 */
package minigame.event

import com.yy.core.minigame.MiniGameState
import java.util.concurrent.ConcurrentHashMap

data class MiniGamePlayerStateUpdateEventArgs(val stateList: ConcurrentHashMap<Long, MiniGameState>)
