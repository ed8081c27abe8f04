/*
 * A single-method interface whose implementers provide holdDecoderStaff.
 */
package live.video;

public interface DecoderHoldable {
    void holdDecoderStaff();
}
