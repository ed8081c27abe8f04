package gameevent;

/**
 * The server moved the user to another place in the cloud-game queue.
 */
public class QueueRankEvent {
    public int rank;

    public QueueRankEvent(int rank) {
        this.rank = rank;
    }
}
