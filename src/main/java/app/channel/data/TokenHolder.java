/*
 * Wraps one token string, fixed when the object is built.
 */
package app.channel.data;

public final class TokenHolder {
    private final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
