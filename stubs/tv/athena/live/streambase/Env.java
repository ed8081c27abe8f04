// Stand-in for the live SDK (outside code): Env, the SDK's environment. This build has none of the
// SDK's media modules, so it knows no module versions.
package tv.athena.live.streambase;

import tv.athena.live.streambase.model.ModuleVersions;

public class Env {
    private static final Env INSTANCE = new Env();

    public static Env getInstance() {
        return INSTANCE;
    }

    public ModuleVersions getModuleVersions() {
        return null;
    }

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    /** What the SDK can do on this device. */
    public static class Config {
        /** How H265 can be decoded: 0 not at all, 1 in software, 2 in hardware. */
        public int getDecodeSupport() {
            return 0;
        }

        private final java.util.Map<Integer, Integer> gearConfig = new java.util.concurrent.ConcurrentHashMap<>();

        /** The encode of each gear, as the SDK's server config gives it; empty until it is read. */
        public java.util.Map<Integer, Integer> getGearConfig() {
            return gearConfig;
        }
    }
}
