package com.garvato.core.floatwatchlive

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo

// The float window reads VideoSizeInfo's fields under these names.
val VideoSizeInfo.mWidth get() = width
val VideoSizeInfo.mHeight get() = height
val VideoSizeInfo.mVideoCount get() = streamListSize
