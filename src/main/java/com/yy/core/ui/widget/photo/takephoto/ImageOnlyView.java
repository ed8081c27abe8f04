package com.yy.core.ui.widget.photo.takephoto;

import com.yy.core.ui.imagephoto.PhotoHost;

/** PictureTakerActivity's view for one image, handed back unedited. */
public class ImageOnlyView extends AlbumPickView {
    public ImageOnlyView(PhotoHost host) {
        super(host, false);
    }
}
