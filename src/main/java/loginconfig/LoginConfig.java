package loginconfig;

/**
 * Sign-in settings of the product flavour, looked up through Darts.
 */
public interface LoginConfig {
    /** Whether third-party tokens are verified by the fast path. */
    boolean needFast3rdLogin();

    /** Whether the last account signs in again by itself at start. */
    boolean isAllowAutoLogin();
}
