/*
 * Immutable description of an audio format: codec type, sample rate, label, channel count and
 * bitrate.
 */
package app.render;

public class Descriptor {
    public final int  codecType;
    public final int sampleRate;
    public final String label;
    /**
     * Held as a short rather than an int, so callers must narrow the value when they construct it.
     */
    public final short channels;
    public final int bitrate;

    public Descriptor(int codecType,
                      int sampleRate,
                      String label,
                      short channels,
                      int bitrate){
        this.codecType = codecType;
        this.sampleRate = sampleRate;
        this.label = label;
        this.channels = channels;
        // No field is validated; units and ranges are left to the code that builds the object.
        this.bitrate = bitrate;
    }
}
