package com.garvato.core.melvetec;

/**
 * One channel an anchor may bind to, with the reason it may not ("0" when it may): a row of the
 * channel chooser dialog.
 */
public class BindChannelReason {
    public long channelId;
    public long cid;
    public String reason;
}
