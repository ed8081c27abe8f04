/*
 * Immutable pair of a type-range payload and a request object. Only info carries a not-null
 * annotation, and the constructor stores both exactly as passed.
 */
package holder;

import base.EntTypeRange;
import com.garvato.core.ent.v2.EntRequest;
import org.jetbrains.annotations.NotNull;

public final class EntInfoPair {
    @NotNull
    private final EntTypeRange info;
    private final EntRequest v2Info;

    public EntInfoPair(EntTypeRange info, EntRequest v2Info) {
        this.info = info;
        this.v2Info = v2Info;
    }

    public EntRequest getV2Info() {
        return this.v2Info;
    }

    public EntTypeRange getInfo() {
        return info;
    }
}
