package app.event.moment

/**
 * @see MomentListChangeEvent
 */
class Placeholder
