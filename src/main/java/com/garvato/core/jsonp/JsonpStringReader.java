package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.UnpackException;

import java.io.UnsupportedEncodingException;

public class JsonpStringReader extends ProtoReader {
    public JsonpStringReader(byte[] data) {
        // The reader covers the whole array, from offset 0 to its length.
        super(data, 0, data.length);
    }

    /** 把剩余的全部字节按 UTF-8 读成字符串 */
    public String readUtf8String() {
        try {
            // This reads every byte not yet consumed, so a second call on the same reader returns
            // an empty string.
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM. The branch only maps the checked exception to
            // an unpack error.
            throw new UnpackException();
        }
    }
}
