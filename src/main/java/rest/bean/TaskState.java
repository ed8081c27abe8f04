/*
 * Plain data holder for a task's state code, sequence id and flags; the STATE_ constants define
 * the values 0 to 2, but the constructor accepts any int.
 */
package rest.bean;

public class TaskState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;

    public int stateCode;
    public long seqId;
    public int flags;

    public TaskState(int stateCode, long seqId, int flags) {
        this.stateCode = stateCode;
        this.seqId = seqId;
        this.flags = flags;
    }
}
