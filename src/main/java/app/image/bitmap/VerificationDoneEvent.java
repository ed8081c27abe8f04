/*
 * Empty final class; instances carry no data, only their type.
 */
package app.image.bitmap;

public final class VerificationDoneEvent {
}
