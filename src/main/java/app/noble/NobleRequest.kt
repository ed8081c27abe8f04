/*
 * Defines the plugin service contract for noble data: a cached configuration list, lookup by id,
 * and a per-channel noble request.
 */
package app.noble

import service.PluginService

import com.solvario.giftlib.core.nobel.model.SuperGodBean
import com.solvario.giftlib.core.nobel.model.SuperGodNobleBean
import com.yy.mobile.model.EcologyNobleChannel

import io.reactivex.Observable

interface NobleRequest : PluginService {

    fun getNobleConfig(): List<SuperGodBean>

    /**
     * Callers should subscribe to this before relying on getNobleConfig or getNobleById, which
     * only read what it has loaded.
     */
    fun queryNobleConfigIfNeed(): Observable<List<SuperGodBean>>

    fun requestNoble(nobleChannel: EcologyNobleChannel): Observable<SuperGodNobleBean>

    fun getNobleById(id: Int): SuperGodBean?


}
