/*
 * Carries an admin list event: a topSid, an array of admin ids and a context string. toString
 * expands the array contents.
 */
package app.event;

import java.util.Arrays;

public class AdminListEventArgs {

    public long topSid;
    /**
     * The array is kept by reference as passed, so later changes by the caller show through here.
     */
    public long[] admins;
    public String context;

    public AdminListEventArgs(long topSid, long[] admins, String context) {
        this.topSid = topSid;
        this.admins = admins;
        this.context = context;
    }

    @Override
    public String toString() {
        return "AdminListEventArgs{" +
                "topSid=" + topSid +
                ", admins=" + Arrays.toString(admins) +
                ", context='" + context + '\'' +
                '}';
    }
}
