package loginevent

/** The account logged in on another device. */
class LoggedElsewhereEvent
