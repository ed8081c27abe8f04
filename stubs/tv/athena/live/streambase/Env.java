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
}
