/*
 * Declares storage for a MockConfigure list that callers replace and read back.
 */
package app.network.config

interface ConfigureListHolder {
    fun addConfigureList(list: MutableList<MockConfigure>)

    fun getConfigureList(): MutableList<MockConfigure>
}
