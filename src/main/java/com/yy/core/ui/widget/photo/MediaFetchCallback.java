package com.yy.core.ui.widget.photo;

import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;

import java.util.List;

/** Hears the photos and videos that ChooseMediaComponent's user chose. */
public interface MediaFetchCallback {
    void onMediaFetch(List<PhotoInfo> media);
}
