package navigation

import android.content.Context
import android.content.Intent

/** Starts a screen from the given context; without one nothing is started. */
object ActivityStarter {
    @JvmStatic
    fun start(context: Context?, intent: Intent) {
        context?.startActivity(intent)
    }
}
