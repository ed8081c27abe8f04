/*
 * Implements the instance factory by building a coroutine-based EntCore for the given ServiceApp.
 */
package com.garvato.core.ent.v2;

import com.garvato.core.ent.coroutine.EntCoreCoroutineImpl;

public class EntCoreFactory implements EntCoreInstanceFactory {
	@Override
	public EntCore createInstance(final ServiceApp serviceApp) {
		return new EntCoreCoroutineImpl(serviceApp);
	}
}
