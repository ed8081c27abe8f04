/*
 * Event wrapping a ConfirmingMessageBean in a public field, stored exactly as passed, null
 * included.
 */
package app.zennorio.event;

import com.yy.core.cloudgamequeue.bean.ConfirmingMessageBean;

public class ConfirmingMessageEvent {
    public ConfirmingMessageBean message;

    public ConfirmingMessageEvent(ConfirmingMessageBean message) {
        this.message = message;
    }
}
