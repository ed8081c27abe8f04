package com.yy.mobile.plugin.ycloud.logupload;

/**
 * 标记接口。
 */
public interface UploadMarker {
}
