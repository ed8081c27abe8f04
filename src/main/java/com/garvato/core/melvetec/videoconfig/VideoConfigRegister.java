package com.garvato.core.melvetec.videoconfig;

/**
 * Has one method; implementations hook up their video config listener in register.
 */
public interface VideoConfigRegister {
	/**
	 * register video config listener
	 */
	public void register();
}
