package authevent;

/** Posted when the current account logs out. */
public class LogoutEvent {
}
