/* Stand-in for the startup framework's monitor (outside code): records when a start step begins
 * and ends. */
package com.yy.mobile.start;

public interface StartupMonitor {
    void reportInit(String tag);

    void reportDone(String tag);
}
