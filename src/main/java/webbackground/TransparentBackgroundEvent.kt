package webbackground

/** A page asked for a transparent background behind its web view. */
class TransparentBackgroundEvent
