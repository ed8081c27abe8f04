package loginevent;

/** Posted when the user confirms a kick-off notice, before the login screen opens: log in again. */
public class ProcessAutoLoginEvent {
}
