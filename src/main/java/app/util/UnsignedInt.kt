package app.util

/**
 * Reads the Int's 32 bits as unsigned; for example, -1 becomes 4294967295.
 */
fun Int.toUnsignedLong(): Long {
    return this.toLong() and 0xFFFFFFFFL
}
