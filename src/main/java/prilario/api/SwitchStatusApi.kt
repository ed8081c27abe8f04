/*
 * Plugin-service contract returning a module's SwitchStatus as an RxJava Observable.
 */
package prilario.api

import com.yy.core.prilario.SwitchStatus
import io.reactivex.Observable
import service.PluginService

interface SwitchStatusApi : PluginService {

    fun getSwitchStatus(moduleId: String): Observable<SwitchStatus>
}
