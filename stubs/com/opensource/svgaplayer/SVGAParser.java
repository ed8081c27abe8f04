// Stand-in for the SVGA animation player (outside renderer, not rebuilt): reads an animation file
// from the assets and hands it on, or reports an error when it can't be read.
package com.opensource.svgaplayer;

import com.yy.mobile.config.BasicConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        byte[] data;
        try (InputStream in = BasicConfig.getInstance().getAppContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            data = out.toByteArray();
        } catch (Exception e) {
            callback.onError();
            return;
        }
        callback.onComplete(new SVGAVideoEntity(data));
    }
}
