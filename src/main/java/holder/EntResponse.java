/*
 * Immutable result carrying a type-range payload alongside an error object, each stored exactly as
 * passed, including null.
 */
package holder;

import base.EntTypeRange;
import com.garvato.core.ent.EntError;

public final class EntResponse {
    private final EntTypeRange info;
    private final EntError error;

    public EntResponse(EntTypeRange info, EntError error) {
        this.info = info;
        this.error = error;
    }

    public EntError getError() {
        return error;
    }

    public EntTypeRange getInfo() {
        return info;
    }
}
