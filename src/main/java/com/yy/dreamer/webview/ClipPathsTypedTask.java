/*
 * Converts clipped picture paths to a base64 image JSON array, pairs it with a status code, and
 * posts both to TypedResultRunnable on the fragment's handler.
 */
package com.yy.dreamer.webview;

import com.yy.mobile.util.StringUtils2;

/**
 * 异步处理裁剪图片后的本地路径
 */
class ClipPathsTypedTask implements Runnable {
    final WebViewFragment fragment;
    final String[] paths;
    final int type;

    ClipPathsTypedTask(WebViewFragment fragment, String[] paths, int type) {
        this.fragment = fragment;
        this.paths = paths;
        this.type = type;
    }

    @Override
    public void run() {
        // Code 1 marks converted images, while code 2 marks an empty path array, which is sent
        // with data [].
        int code = 1;
        String dataJson = null;
        if (StringUtils2.isEmptyArray(paths)) {
            dataJson = "[]";
            code = 2;
        } else {
            dataJson = WebViewUtils.handleImagesToBase64JsonStr(paths);
        }
        String finalResultJson = dataJson;
        if (fragment.getHandler() != null) {
            fragment.getHandler().post(new TypedResultRunnable(this, code, finalResultJson));
        }
    }
}
