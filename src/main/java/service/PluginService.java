package service;

/** Marker of a service that a plug-in offers through the service locator. */
public interface PluginService {
}
