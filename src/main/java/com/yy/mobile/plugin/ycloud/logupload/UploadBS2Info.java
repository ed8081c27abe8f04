package com.yy.mobile.plugin.ycloud.logupload;

/**
 * The state of one log upload to BS2 storage: the package, where it goes and how it went. It is
 * saved as JSON for resuming, and two infos are the same upload when their time ranges match.
 */
public class UploadBS2Info {
    public String filename = "";
    public String uploadid = "";
    public String host = "";
    public String zone = "";
    public String uploadChunkIp = "";
    public String uploadChunkHost = "";
    public String bucketname = "";
    public String contentType = "";
    public String uploadSessionid = "";
    public String uploadStartTime = "";
    public String uploadEndTime = "";
    public String uploadCurrentTime;
    public String uploadFilePath = "";
    public String imagePath = "";
    public boolean isFeedBack;
    public String feedbackMsg = "";
    public String contactInfo = "";
    public String appId = "";
    public long uploadCost;
    public long uploadTimes;
    public long compressTime;
    public long uploadSumSize;
    /** 0 waiting, 1 uploading, 9 done, -6 failed. */
    public int uploadState;

    public UploadBS2Info() {
    }

    public UploadBS2Info(String uploadStartTime, String uploadEndTime) {
        this.uploadStartTime = uploadStartTime;
        this.uploadEndTime = uploadEndTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UploadBS2Info)) {
            return false;
        }
        UploadBS2Info that = (UploadBS2Info) o;
        return String.valueOf(uploadStartTime).equals(String.valueOf(that.uploadStartTime))
                && String.valueOf(uploadEndTime).equals(String.valueOf(that.uploadEndTime));
    }

    @Override
    public int hashCode() {
        return 31 * String.valueOf(uploadStartTime).hashCode() + String.valueOf(uploadEndTime).hashCode();
    }

    @Override
    public String toString() {
        return "UploadBS2Info{filename='" + filename + "', sessionid='" + uploadSessionid
                + "', start='" + uploadStartTime + "', end='" + uploadEndTime + "', path='" + uploadFilePath
                + "', feedBack=" + isFeedBack + ", size=" + uploadSumSize + ", state=" + uploadState + '}';
    }
}
