/*
 * Holds one login-day answer: the result code, the day count and the user's uid, all set once by
 * the constructor.
 */
package authresult;

/** The login-day count of a user: result 0 is success. */
public class LoginDayResult {
    private final int result;
    private final int count;
    private final long uid;

    public LoginDayResult(int result, int count, long uid) {
        this.result = result;
        this.count = count;
        this.uid = uid;
    }

    public int getResult() {
        return result;
    }

    public int getCount() {
        return count;
    }

    public long getUid() {
        return uid;
    }
}
