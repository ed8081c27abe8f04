package callback

/**
 * A task that answers with a value of type [T].
 */
interface Callback<T>
