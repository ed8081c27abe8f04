// Stand-in for the live SDK (outside code): ClientRole.
package tv.athena.live.api.entity;

public enum ClientRole {
    AUDIENCE, ANCHOR
}
