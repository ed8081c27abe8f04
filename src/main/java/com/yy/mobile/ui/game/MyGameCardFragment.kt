/*
 * Opens a new MyGameCardFragment from the companion's showFragment, which logs the call before
 * showing it. The onSend override only logs the card it receives.
 */
package com.yy.mobile.ui.game

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.ui.game.entity.MyGameCard

class MyGameCardFragment : BaseMyGameCardFragment() {

    companion object Launcher {

        fun showFragment(fm: FragmentManager, bundle: Bundle) {
            LogInjectManager.info(
                "Inject_MyGameCardFragment\$Companion",
                "showFrag",
                fm,
                bundle
            )
            // Each call builds a fresh fragment and passes the bundle and the fixed tag
            // "MyGameCardFragment" to the inherited show.
            MyGameCardFragment().show(
                fm,
                bundle,
                "MyGameCardFragment"
            )
        }
    }

    override fun onSend(card: MyGameCard) {
        LogInjectManager.info("Inject_MyGameCardFragment", "onSend", card)
    }
}
