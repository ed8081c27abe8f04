package config;

/**
 * The app's switch config, served through Darts by the plug-in that pulls it.
 */
public interface ISwitchConfigCore {
    ZWSwitchConfig getZWSwitchConfig();
}
