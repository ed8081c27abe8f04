package app.jsbridge

import com.yy.common.javascript.apiModule.IApiModule

/**
 * The modules one JavaScriptInterface dispatches to, by module name. A module added under a
 * name already taken replaces the old one.
 */
class ApiModuleRegistry {
    private val modules = LinkedHashMap<String, IApiModule>()

    @Synchronized
    fun addModule(module: IApiModule) {
        val name = module.moduleName() ?: return
        modules[name] = module
    }

    @Synchronized
    fun getModule(name: String?): IApiModule? = modules[name]

    @Synchronized
    fun getApiModuleMap(): Map<String, IApiModule> = HashMap(modules)

    @Synchronized
    fun removeModuleByName(name: String?) {
        modules.remove(name)?.release()
    }

    @Synchronized
    fun clear() {
        modules.values.forEach { it.release() }
        modules.clear()
    }
}
