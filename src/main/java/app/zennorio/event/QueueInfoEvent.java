/*
 * Event wrapping a QueueInfoBean in a public field, stored as passed.
 */
package app.zennorio.event;

import com.yy.core.cloudgamequeue.bean.QueueInfoBean;

public class QueueInfoEvent {

    public QueueInfoBean info;

    public QueueInfoEvent(QueueInfoBean info) {
        this.info = info;
    }
}
