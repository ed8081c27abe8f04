package com.yy.core.ui.widget.photo.takephoto;

import com.yy.core.ui.imagephoto.PhotoHost;

/** PictureTakerActivity's view for one video, handed back as it was picked. */
public class VideoPickView extends AlbumPickView {
    public VideoPickView(PhotoHost host) {
        super(host, false);
    }
}
