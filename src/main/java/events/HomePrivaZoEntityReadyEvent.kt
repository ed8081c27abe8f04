package events

/** Posted when the home room guide of the day has been fetched and waits to be shown. */
class HomePrivaZoEntityReadyEvent
