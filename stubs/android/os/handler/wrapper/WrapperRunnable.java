/* Stand-in for the maker's thread hook (outside code): wraps the task a worker thread runs, so
 * that the hook sees it; here it just runs it. */
package android.os.handler.wrapper;

public class WrapperRunnable implements Runnable {
    private final Runnable task;

    public WrapperRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
