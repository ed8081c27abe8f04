/*
 * Wraps a list of PhotoResultData. Every read of photoResultDataList is logged through
 * LogInjectManager before the value is returned. Every write is logged with the new value before
 * it is stored.
 */
package com.yy.core.event

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.PhotoResultData

@Keep
class TakePhotoResultEventArgs(photoResultDataList: List<PhotoResultData>) {
    var photoResultDataList: List<PhotoResultData> = photoResultDataList
        get() {
            LogInjectManager.info("Inject_TakePhotoResultEventArgs", arrayOf<Any?>("getPhotoResultDataList"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_TakePhotoResultEventArgs", arrayOf<Any?>("setPhotoResultDataList", value))
            field = value
        }
}
