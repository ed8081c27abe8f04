package com.yy.dreamer.webview

/** The images a page asked to upload are up (code 0) at urls, or failed. */
class UploadImageArgs(val code: Int, val urls: List<String>)

/** The voice a page recorded is up at url, duration seconds long; msg tells a failure. */
class UploadRecordArgs(val code: Int, val msg: String?, val url: String?, val duration: Int)

/** The video a page picked is up at url, duration seconds long. */
class UploadVideoResultArgs(val code: Int, val url: String?, val duration: Int)
