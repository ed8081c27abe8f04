// Stand-in for the live SDK (outside code): IAudioApi.
package tv.athena.live.api.audio;

public interface IAudioApi {
}
