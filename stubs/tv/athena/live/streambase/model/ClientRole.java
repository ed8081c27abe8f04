// Stand-in for the live SDK (outside code): ClientRole.
package tv.athena.live.streambase.model;

public enum ClientRole {
    Audience, Anchor
}
