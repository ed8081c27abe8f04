package client;

/** Marker of the client callback interfaces that the cores notify. */
public interface IBaseClient {
}
