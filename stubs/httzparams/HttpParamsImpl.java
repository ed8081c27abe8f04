// Stand-in for the booster traffic SDK (outside code): one event to report, its kind and key/values.
package httzparams;

import com.yy.booster.httz.interfaces.ReportEvent;

import java.util.Map;

public class HttpParamsImpl {
    public final long count;
    public final ReportEvent event;
    public final Map<String, String> values;

    public HttpParamsImpl(long count, ReportEvent event, Map<String, String> values) {
        this.count = count;
        this.event = event;
        this.values = values;
    }
}
