/*
 * Mutable base record for an upload, holding the target, naming and storage settings. Its defaults
 * are non-null, so string fields that are never set read as empty.
 */
package com.garvato.core.logupload;

public class UploadInfoBase implements IUploadInfo {
    public UploadType mUploadType = UploadType.LOG;
    public String mUploadId = "";
    public String mUploadPath = "";
    public String mUploadBucketName = "yylog";
    public boolean mIsPersisted = true;
    public String mUploadName = "";
    public String mSha1 = "";
    public String mContentType = "audio/mp3";

    public String mUploadZone = "";
    public String mUploadHost = "";
    public String mUploadChunkIp = "";
}
