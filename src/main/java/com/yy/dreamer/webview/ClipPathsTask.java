/*
 * Converts picture paths to a JSON array of base64 images and posts it, with the type, to
 * ResultRunnable on the fragment's handler.
 */
package com.yy.dreamer.webview;

import com.yy.mobile.util.StringUtils2;

class ClipPathsTask implements Runnable {
    final WebViewFragment fragment;
    final String[] paths;
    final int type;

    ClipPathsTask(WebViewFragment fragment, String[] paths, int type) {
        this.fragment = fragment;
        this.paths = paths;
        this.type = type;
    }

    @Override
    public void run() {
        // An empty path array skips conversion and sends an empty JSON array instead.
        String resultJson = StringUtils2.isEmptyArray(paths) ? "[]" :
                WebViewUtils.handleImagesToBase64JsonStr(paths);
        if (fragment.getHandler() != null) {
            fragment.getHandler().post(new ResultRunnable(this, resultJson));
        }
    }
}
