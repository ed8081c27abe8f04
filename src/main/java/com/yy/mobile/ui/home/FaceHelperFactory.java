package com.yy.mobile.ui.home;

/**
 * Portrait urls of users. A user either has an uploaded portrait (face index 0, its url) or one
 * of the system faces (index above 0), which have no remote image here: their url is empty, so
 * the image loaders show the default portrait.
 */
public class FaceHelperFactory {

    public static String getFaceUrl(String url, int faceIndex) {
        return faceIndex == 0 && url != null ? url : "";
    }
}
