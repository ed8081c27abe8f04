/*
 * Mutable holder for one entry's label, total, progress and selection.
 */
package com.yy.mobile.plugin.fennero.ui.widget

internal class PkProgressInfo {

    var label: String = ""

    var total: Int = 0

    var progress: Int = 0

    var selected = false
}
