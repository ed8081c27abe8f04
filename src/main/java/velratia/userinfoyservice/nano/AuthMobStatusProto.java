package velratia.userinfoyservice.nano;

/** Answers of the account-status service, as the user-info core reads them: status 1 means yes. */
public interface AuthMobStatusProto {
    /** Whether the account is real-name verified. */
    final class AuthStatusRes {
        public int code;
        public int status;
    }

    /** Whether the account has a phone bound. */
    final class MobStatusRes {
        public int code;
        public int status;
    }
}
