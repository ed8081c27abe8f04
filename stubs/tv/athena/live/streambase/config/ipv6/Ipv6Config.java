// Stand-in for the live SDK (outside code): the IP stack that the SDK's connections use, as the
// app detected it (0 unknown, 1 IPv4, 2 IPv6, 3 both).
package tv.athena.live.streambase.config.ipv6;

public class Ipv6Config {
    private static final Ipv6Config INSTANCE = new Ipv6Config();
    private volatile int ipStack;

    public static Ipv6Config getInstance() {
        return INSTANCE;
    }

    public void setIpStack(int ipStack) {
        this.ipStack = ipStack;
    }
}
