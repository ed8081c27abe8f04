package com.yy.mobile.bizmodel.facedetection

/**
 * The face model config of the config centre: the URL of the model resource package.
 */
class FaceModelConfig {
    var config: String = ""
}
