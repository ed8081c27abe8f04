package com.garvato.core.logupload;

/**
 * An upload request: a log file (LOG) or a feedback file (FIFE).
 */
public interface IUploadInfo {
    enum UploadType {
        LOG, FIFE
    }
}
