package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.UnpackException;

import java.io.UnsupportedEncodingException;

public class JsonpStringReader extends ProtoReader {
    public JsonpStringReader(byte[] data) {
        // The reader covers the whole array, from offset 0 to its length.
        super(data, 0, data.length);
    }

    /** 把下一个带长度前缀的字段按 UTF-8 读成字符串 */
    public String readUtf8String() {
        try {
            // Reads one field as ProtoWriter.writeString wrote it (its length, then its bytes), so
            // the header and the body are read one after the other.
            byte[] bytes = popBytes();
            return new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM. The branch only maps the checked exception to
            // an unpack error.
            throw new UnpackException();
        }
    }
}
