/*
 * Base for upload requests. It builds an UploadBS2Request and an UploadResultHandler on the same
 * Handler, wires the result handler in as the uploader's manager, and orders requests by priority,
 * then by sequence.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import android.os.Handler;

public abstract class AbstractUploadBS2Request implements IUploadBS2Request {
    /**
     * Stays null until setSequence is called. getSequence and compareTo unbox it, so they throw
     * NullPointerException before then.
     */
    protected Integer sequence;
    protected Priority priority = Priority.NORMAL;
    protected UploadResultHandler sender;
    protected UploadBS2Request uploader;

    public AbstractUploadBS2Request(Handler handler) {
        sender = new UploadResultHandler(handler);
        uploader = new UploadBS2Request(handler);
        uploader.setUploadManager(sender);
        // getUploadBS2RequestListener runs during superclass construction, before a subclass's own
        // field initializers, so its implementation must not depend on them.
        uploader.setStateListener(getUploadBS2RequestListener());
    }

    @Override
    public int compareTo(IUploadBS2Request o) {
        // Example: HIGH (ordinal 2) against NORMAL (1) gives 1 - 2 = -1, so this request sorts
        // first. Two NORMAL requests with sequences 3 and 5 give 3 - 5 = -2.
        Priority myPriority = this.getPriority();
        Priority hisPriority = o.getPriority();

        /*
         * Higher priority (larger ordinal) sorts first; equal priority falls back to sequence.
         */
        return (myPriority == hisPriority) ? this.getSequence() - o.getSequence()
                : hisPriority.ordinal() - myPriority.ordinal();
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public void setPriority(Priority prio) {
        priority = prio;
    }

    @Override
    public void setSequence(int index) {
        sequence = index;
    }

}
