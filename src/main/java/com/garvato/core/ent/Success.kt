/*
 * Successful EntResult holding a non-null value of type T.
 */
package com.garvato.core.ent

class Success<out T : Any> constructor(
    val data: T
) : EntResult<T>()
