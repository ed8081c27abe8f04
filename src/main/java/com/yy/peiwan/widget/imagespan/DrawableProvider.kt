/*
 * Contract for supplying a span's drawable and reporting later loads.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.drawable.Drawable

interface DrawableProvider {

    fun get(request: UrlImageSpanRequest): Drawable

    fun listener(listener: LoadListener?)

}
