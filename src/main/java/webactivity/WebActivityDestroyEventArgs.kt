package webactivity

/** A web screen is being destroyed. */
class WebActivityDestroyEventArgs
