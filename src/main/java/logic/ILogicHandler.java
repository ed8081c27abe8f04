package logic;

/**
 * The login and kick-off logic of the base screens, served by Darts under this key.
 */
public interface ILogicHandler {
}
