// Stand-in for the live SDK (outside code): the versions of the SDK's media modules.
package tv.athena.live.streambase.model;

public class ModuleVersions {
    public String transvodVersion;
    public String thunderVersion;
    public String livekitVersion;
}
