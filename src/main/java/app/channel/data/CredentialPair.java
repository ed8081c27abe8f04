/*
 * Holds an account string and a secret string together; both are final and returned exactly as
 * passed in.
 */
package app.channel.data;

public final class CredentialPair {
    private final String account;
    private final String secret;

    public CredentialPair(String account, String secret) {
        this.account = account;
        this.secret = secret;
    }

    public String getAccount() {
        return account;
    }

    public String getSecret() {
        return secret;
    }
}
