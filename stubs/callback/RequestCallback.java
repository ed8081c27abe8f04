// Stand-in for the live SDK's channel service (outside code): the answer to one channel request.
package callback;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String msg);
}
