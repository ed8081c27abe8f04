/*
 * Registers itself by annotation as the implementation of the shield contract and always reports
 * that nothing is blocked.
 */
package app.flavor.impl;

import app.flavor.api.FlavorShieldApi;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.darts.DartsTransfer;

@DartsRegister(dependent = FlavorShieldApi.class)
public class FlavorShieldImpl extends DartsTransfer implements FlavorShieldApi {

    @Override
    public boolean shieldMelveTec() {
        return false;
    }
}
