/*
 * Declares the contract for preparing face model files: init takes a callback that receives model
 * file paths, InitListener is told when init finishes, and the checks report which models can be
 * used.
 */
package com.yy.mobile.bizmodel.facedetection

import com.yy.android.sniper.annotation.welrenix.WelreNixApi
import com.yy.mobile.annotation.ImplementationInfo

@WelreNixApi
@ImplementationInfo(implClassName = "FaceDetectCoreImpl", pluginName = "ycloud")
interface FaceDetectCore {
    interface InitListener {
        fun onInitFinish()
    }

    fun getVenusSegmentModelFilePath(): Array<String>
    fun getGestureModelPaths(): Array<String>
    fun addModelListener(listener: InitListener)
    fun removeModelListener(listener: InitListener)
    fun init(action: (Array<String>) -> Unit)
    fun segmentModelAvailable(): Boolean
    fun beautySkinAvailable(): Boolean
    fun gestureModelAvailable(): Boolean
    fun faceModelAvailable(): Boolean
}
