/*
 * Groups fixed module id strings for places that expect a moduleId String.
 */
package prilario.api

object ModuleIds {

    const val moduleId92 = "92"

    const val moduleId106 = "106"

    const val moduleId114 = "114"
}
