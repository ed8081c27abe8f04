package com.yy.dreamer.host

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.yy.dreamer.plugin.bratadex.PluginEntryPoint

/**
 * The launcher, the host's screen: it enters the plug-in with the intent it was started by
 * (whose action runs the "plugin_ycloud_init" start task) and a view for the plug-in to fill.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentView = FrameLayout(this)
        setContentView(parentView)
        PluginEntryPoint.mainEntry(intent, this, parentView)
    }
}
