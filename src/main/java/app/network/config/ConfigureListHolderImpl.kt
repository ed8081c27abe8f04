/*
 * Keeps one in-memory MockConfigure list and is registered through DartsRegister as the
 * ConfigureListHolder implementation.
 */
package app.network.config

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer

@DartsRegister(dependent = ConfigureListHolder::class)
class ConfigureListHolderImpl : DartsTransfer(), ConfigureListHolder {
    private var configureList = ArrayList<MockConfigure>()

    override fun addConfigureList(list: MutableList<MockConfigure>) {
        // Clearing first makes each call replace the stored entries rather than append to them.
        configureList.clear()
        configureList.addAll(list)
    }

    override fun getConfigureList(): MutableList<MockConfigure> {
        // Returns the live backing list, so a caller's edits change the stored entries.
        return configureList
    }
}
