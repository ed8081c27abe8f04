/*
 * Declares a single check for whether the live cover size change is switched on.
 */
package com.garvato.core.melvetec

interface LiveCoverSizeChecker{
    fun isChangeCoverSize():Boolean
}
