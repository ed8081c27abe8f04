package autherror;

import com.garvato.core.CoreError;

/**
 * A login error of the auth core; a picture-code error carries the new picture as Base64 text.
 */
public class AuthError extends CoreError {
    public String picData;

    public AuthError(Domain domain, int code, String description) {
        super(domain, code, description);
    }
}
