package channel;

/** The channel the user is in, by sid; served through ServiceLocator by the channel part. */
public interface SidInfoService {
    long getCurrentTopSid();

    long getCurrentSubSid();
}
