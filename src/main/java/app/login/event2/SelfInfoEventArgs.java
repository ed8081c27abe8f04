/*
 * Immutable set of a uid, account, name, ip, ipv6 value, port, passport and extra string. isInit
 * tells whether real values were given.
 */
package app.login.event2;

public class SelfInfoEventArgs {
    public final boolean isInit;
    public final long uid;
    public final String account;
    public final String name;
    public final String ip;
    public final int ipv6;
    public final String port;
    public final String passport;
    public final String extra;

    /**
     * isInit false marks the placeholder: uid 0, ipv6 -1 and every string empty.
     */
    public SelfInfoEventArgs() {
        isInit = false;
        uid = 0;
        account = "";
        name = "";
        ip = "";
        ipv6 = -1;
        port = "";
        passport = "";
        extra = "";
    }

    /**
     * ipv6 comes last in the parameters, so callers must pass it at the end; this constructor sets
     * isInit true.
     */
    public SelfInfoEventArgs(long uid, String account, String name, String ip, String port,
                                 String passport, String extra,int ipv6) {
        isInit = true;
        this.uid = uid;
        this.account = account;
        this.name = name;
        this.ip = ip;
        this.port = port;
        this.ipv6 = ipv6;
        this.passport = passport;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "SelfInfoEventArgs{" +
                "isInit=" + isInit +
                ", uid=" + uid +
                ", ip='" + ip + '\'' +
                ", ipv6='" + ipv6 + '\'' +
                ", port='" + port + '\'' +
                ", passport='" + passport + '\'' +
                '}';
    }
}
