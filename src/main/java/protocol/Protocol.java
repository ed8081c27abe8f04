package protocol;

/**
 * A broadcast body that a plug-in registers with its service app's bus.
 */
public interface Protocol extends IProtocol {
}
