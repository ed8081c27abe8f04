// Stand-in for the live SDK's channel service (outside code): where the service writes its log.
package logging;

public interface LogSink {
    void v(String subTag, String msg);

    void v(String subTag, String msgFormat, Object... args);

    void i(String subTag, String msg);

    void i(String subTag, String msgFormat, Object... args);

    void d(String subTag, String msg);

    void d(String subTag, String msg, Throwable tr);

    void d(String subTag, String msgFormat, Object... args);

    void w(String subTag, String msg);

    void w(String subTag, String msgFormat, Object... args);

    void e(String subTag, String msg);

    void e(String subTag, String msg, Throwable tr);

    void e(String subTag, String msgFormat, Object... args);
}
