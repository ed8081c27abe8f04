/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: the text, file and
 * byte parts of a form request. */
package com.yy.mobile.http;

import java.io.File;
import java.util.Map;

public interface RequestParam {
    void put(String key, String value);

    void put(String key, FileParam file);

    void put(String key, ByteParam bytes);

    Map<String, String> getStringParams();

    Map<String, Object> getFileParams();

    class FileParam {
        public final File file;
        public final String fileName;
        public final String contentType;
        public final String charset;

        public FileParam(File file, String fileName, String contentType, String charset) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.charset = charset;
        }
    }

    class ByteParam {
        public final byte[] bytes;
        public final String fileName;
        public final String contentType;
        public final String charset;

        public ByteParam(byte[] bytes, String fileName, String contentType, String charset) {
            this.bytes = bytes;
            this.fileName = fileName;
            this.contentType = contentType;
            this.charset = charset;
        }
    }
}
