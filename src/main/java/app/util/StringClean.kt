package app.util

/**
 * Removes every \n from the value's toString(); \r characters are kept.
 */
fun Any.removeNewlines(): String {
    return this.toString().replace("\n", "")
}
