/*
 * Writes a Bitmap to a file path as a JPEG at full quality, only when external storage is reported
 * mounted, and returns whether the write finished without an exception; failures are logged, not
 * thrown.
 */
package com.yy.mobile.sdkwrapper.player.vod;

import android.graphics.Bitmap;
import android.os.Environment;

import com.yy.mobile.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 回放相关工具类
 */
public class ReplayUtil {

    private final static String TAG = "ReplayUtil";

    public static boolean saveBitmapToSdCard(Bitmap bitmap, String filePath) {
        Logger.info(TAG, "[saveBitmapToSdCard],filePath:" + filePath);
        if (bitmap == null) {
            Logger.info(TAG, "[saveBitmapToSdCard],bitmap == null");
            return false;
        }
        boolean result = false;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            // 判断sdcard是否已挂载
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Quality 100 is the maximum for JPEG, and the format is JPEG whatever
                    // extension filePath carries.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    // close runs in finally so the stream is released even when compress or flush
                    // throws; that exception then reaches the outer catch and result stays false.
                    fos.close();
                }
                result = true;
            } else {
                Logger.warn(TAG, "[saveBitmapToSdCard] can not find sdcard!");
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return result;
    }
}
