package event

/** Posted when the half-screen login closes; a page that asked for login then hears it failed. */
class HalfLoginDismissEvent
