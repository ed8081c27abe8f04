package com.garvato.core.ent.v2;

/**
 * @description : for create entCore instance
 */
public interface EntCoreInstanceFactory {
	/**
	 * Implementations choose which EntCore type backs a given ServiceApp.
	 */
	EntCore createInstance(final ServiceApp serviceApp);
}
