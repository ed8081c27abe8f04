/*
 * Failed EntResult carrying its exception, typed Nothing so it fits any EntResult.
 */
package com.garvato.core.ent

class Failure constructor(
    val exception: Throwable
) : EntResult<Nothing>()
