package com.yy.core.ui.widget.photo.photopicker;

import java.util.List;

/**
 * Receives the results of PhotoPickHelper: the permission check, the albums, an album's photos.
 */
public interface PhotoPickCallback {
    void onHasPermission(boolean has, String message);

    void onAlbumInfos(List<AlbumInfo> albums);

    void onPhotoInfos(List<PhotoInfo> photos);
}
