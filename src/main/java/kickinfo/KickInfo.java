package kickinfo;

/**
 * Kick info of the current session, kept by MultiKickOffManager until the next channel join.
 */
public class KickInfo {
}
