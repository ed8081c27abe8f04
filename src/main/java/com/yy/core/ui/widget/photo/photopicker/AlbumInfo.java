package com.yy.core.ui.widget.photo.photopicker;

/**
 * One local album: its bucket, name, cover image and photo count.
 */
public class AlbumInfo {
    public String bucketId;
    public String folder;
    public String image;
    public String thumb;
    public int imageId;
    public int count;

    @Override
    public String toString() {
        return "AlbumInfo{bucketId=" + bucketId + ", folder=" + folder + ", image=" + image + ", count=" + count + "}";
    }
}
