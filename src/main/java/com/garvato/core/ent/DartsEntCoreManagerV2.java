/*
 * Routes each EntCoreManagerV2 call to the shared v2 EntCoreManager.INSTANCE and keeps no state of
 * its own; register maps to registerService and removeEntCoreByName to unregisterService, while
 * the two lookups pass their results straight back.
 */
package com.garvato.core.ent;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.garvato.core.ent.v2.EntCore;
import com.garvato.core.ent.v2.ServiceApp;

import java.util.Collection;

/**
 * The annotation registers this class with EntCoreManagerV2 as its dependent interface.
 */
@DartsRegister(dependent = EntCoreManagerV2.class)
public class DartsEntCoreManagerV2 extends DartsTransfer implements EntCoreManagerV2 {

	@Override
	public Collection<EntCore> getAllEntCoreV2() {
		return com.garvato.core.ent.v2.EntCoreManager.INSTANCE.getAllEntCoreV2();
	}
	@Override
	public EntCore getEntCoreV2ByApp(ServiceApp app) {
		return com.garvato.core.ent.v2.EntCoreManager.INSTANCE.getEntCoreV2ByApp(app);
	}
	@Override
	public void register(ServiceApp callback, int priority) {
		com.garvato.core.ent.v2.EntCoreManager.INSTANCE.registerService(callback, priority);
	}
	@Override
	public void removeEntCoreByName(String name) {
		com.garvato.core.ent.v2.EntCoreManager.INSTANCE.unregisterService(name);
	}
}
