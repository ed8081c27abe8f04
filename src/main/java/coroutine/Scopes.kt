package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs the block in a child scope of the caller's coroutine and waits for all it starts. */
suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
