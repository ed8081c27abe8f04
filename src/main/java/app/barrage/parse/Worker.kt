/*
 * Start, query and stop contract for a background worker such as ParseDispatcher.
 */
package app.barrage.parse

interface Worker {
    fun startWork()

    fun isWorking(): Boolean

    fun stopWork()
}
