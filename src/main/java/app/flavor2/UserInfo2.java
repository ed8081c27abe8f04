/*
 * Gson-bound holder for a single "nick" string that defaults to empty.
 */
package app.flavor2;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {
    @SerializedName("nick")
    public String nick = "";

    public UserInfo2() {
    }
}
