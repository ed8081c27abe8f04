/* Stand-in for the startup framework (outside code): tasks are added by name and run, on the
 * caller's thread and in priority order, each time their name is triggered. */
package com.yy.mobile.start;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum StartupManager {
    INSTANCE;

    private final List<StartTask> tasks = new ArrayList<>();

    public synchronized void addTask(StartTask task) {
        tasks.add(task);
    }

    public void trigger(String name) {
        List<StartTask> due = new ArrayList<>();
        synchronized (this) {
            for (StartTask task : tasks) {
                if (name.equals(task.getName())) {
                    due.add(task);
                }
            }
        }
        Collections.sort(due, new Comparator<StartTask>() {
            @Override
            public int compare(StartTask a, StartTask b) {
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
        for (StartTask task : due) {
            task.run();
        }
    }
}
