/*
 * Final class with no fields or methods; an instance holds no data, so its type is all it carries.
 */
package app.channel.data;

public final class FeedbackSentEvent {}
