package com.garvato.core.melvetec;

import java.io.File;

/**
 * sdk图片信息
 */
public class MelveTecPhoto {
    public File photoFile;
    public String token;

    @Override
    public String toString() {
        // Logs show this as Photo, not MelveTecPhoto.
        return "Photo{" +
                "photoFile=" + photoFile +
                ", token='" + token + '\'' +
                '}';
    }
}
