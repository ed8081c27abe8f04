package com.yy.mobile.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process

/**
 * Restarts the app: the calling process starts this page (declared in a process of its own) and
 * ends itself; the page then opens the next page, or the launcher page, in a fresh process and ends.
 */
class ProcessRestartActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<Intent>(KEY_NEXT_INTENT)?.let { startActivity(it) }
        finish()
        Process.killProcess(Process.myPid())
    }

    companion object {
        const val KEY_NEXT_INTENT = "restart_next_intent"

        @JvmStatic
        fun restart(context: Context, nextIntent: Intent?) {
            val next = nextIntent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            next?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(
                Intent(context, ProcessRestartActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(KEY_NEXT_INTENT, next)
            )
            Process.killProcess(Process.myPid())
        }
    }
}
