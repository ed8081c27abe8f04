package gameevent;

/**
 * The game part of the cloud-game float is to be taken away.
 */
public class RemoveGameViewEvent {
}
