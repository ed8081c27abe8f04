package service;

/**
 * The environment settings of the app (svc, media and debug overrides); BaseEnv provides them.
 */
public interface EnvProvider {
}
