/*
 * Carries one key and value string pair, both read-only and assigned once in init.
 */
package events

class EffectMemoryValueEventArgs(key: String, value: String) {
    /**
     * 获取key
     *
     * @return 键
     */
    val key: String

    /**
     * @return value
     */
    val value: String

    init {
        this@EffectMemoryValueEventArgs.key = key
        this@EffectMemoryValueEventArgs.value = value
    }
}
