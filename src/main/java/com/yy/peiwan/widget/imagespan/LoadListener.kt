/*
 * Callback that a provider fires after a loaded image replaces its span.
 */
package com.yy.peiwan.widget.imagespan

interface LoadListener {
    fun loadSuccess()
}
