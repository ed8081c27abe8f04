package com.yy.dreamer.webview

import android.app.Activity

/**
 * The host's part in web screens: it hears their lifecycle, and asks for the microphone for a
 * page, then runs onGranted or onDenied (tag, title, content and extra shape the prompt; null and
 * "" for the default).
 */
interface IFunApi {
    /** True in the union (multi-host) build, whose web dialogs draw under a transparent status bar. */
    val isUnion: Boolean

    fun onStart()

    fun onResume()

    fun onPause()

    fun onDestoryView()

    fun showMicPermissionDialog(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        tag: String?,
        title: String?,
        content: String?,
        extra: Any?
    )
}
