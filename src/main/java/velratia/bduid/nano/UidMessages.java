package velratia.bduid.nano;

import java.util.HashMap;
import java.util.Map;

/** Answers of the uid service about Baidu and YY accounts, as the user-info core reads them. */
public interface UidMessages {
    /** Whether each asked uid is a Baidu account; code 0 is success. */
    final class IsBdUidMobRes {
        public int code;
        public Map<Long, Boolean> flags = new HashMap<>();
    }

    /** The YY account of a Baidu uid; code 0 is success. */
    final class GetYyUidMobRes {
        public int code;
        public long uid;
    }
}
