package com.yy.peiwan.baseui;

/**
 * Settings of the plug-in host for the base screens.
 */
public class PluginHooks {
    /** Handed in by the program that loads this plug-in. */
    public interface Config {
        /** Whether screens take their resources through the host's hook. */
        boolean needHooks();

        /** Starts the app again, when a plug-in a restored screen needs is not active. */
        void reStart();
    }
}
