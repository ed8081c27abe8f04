/*
 * Module-internal contract pairing an init step with a matching deInit teardown step.
 */
package lifecycle

internal  interface Initializable {
    fun init()
    fun deInit()
}
