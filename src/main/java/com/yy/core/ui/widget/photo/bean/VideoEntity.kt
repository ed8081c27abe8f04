package com.yy.core.ui.widget.photo.bean

/** A video on the device: its file path, its length in milliseconds and its size in bytes. */
class VideoEntity(val path: String, val duration: Long, val size: Long)
