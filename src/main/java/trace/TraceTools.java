package trace;

import android.os.Trace;

/**
 * Marks start steps as systrace sections: start opens a section under the given name and end
 * closes the last one opened on the same thread.
 */
public final class TraceTools {
    public static final Tracer tracer = new Tracer();

    private TraceTools() {
    }

    public static final class Tracer {
        public void start(String name) {
            Trace.beginSection(name);
        }

        public void end(String name) {
            Trace.endSection();
        }
    }
}
