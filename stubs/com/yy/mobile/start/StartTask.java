/* Stand-in for the startup framework's task (outside code): a named unit of start work that
 * StartupManager runs when its name is triggered. */
package com.yy.mobile.start;

public abstract class StartTask implements Runnable {
    public abstract String getName();

    public String getClassName() {
        return getClass().getName();
    }

    /** Lower runs first among tasks of the same name. */
    public int getPriority() {
        return 0;
    }
}
