/* Stand-in for the maker's image library (outside code): the size (and options) an image is loaded at. */
package com.yy.common.Image;

public class ImageConfig {
    public final ImageSize size;
    public ImageSize.ImageOption option;

    public ImageConfig(int width, int height) {
        this.size = new ImageSize(width, height);
    }
}
