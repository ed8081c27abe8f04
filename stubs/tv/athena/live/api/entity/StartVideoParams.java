// Stand-in for the live SDK (outside code): StartVideoParams.
package tv.athena.live.api.entity;

public class StartVideoParams {
}
