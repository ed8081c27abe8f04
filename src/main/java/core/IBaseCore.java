package core;

/**
 * Marks an interface as one of the app's cores.
 */
public interface IBaseCore {
}
