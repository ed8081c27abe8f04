/*
 * Gson-mapped container: "hosts" maps integer keys to strings, and "users" maps long keys to named
 * UserInfo2 entries.
 */
package app.flavor2;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class UserConfigData {

	@SerializedName("hosts")
    public Map<Integer, String> hosts = new HashMap<>();

    @SerializedName("users")
    public Map<Long, Map<String, UserInfo2>> users = new HashMap<>();
}
