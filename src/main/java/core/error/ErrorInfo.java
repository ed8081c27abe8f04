package core.error;

import com.garvato.core.CoreError;

/**
 * A core's error as its events carry it: the domain it is reported in, a code and a message.
 */
public class ErrorInfo {
    public CoreError.Domain domain;
    public int code;
    public String message;

    public ErrorInfo(CoreError.Domain domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
