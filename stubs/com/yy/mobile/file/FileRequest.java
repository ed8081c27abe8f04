// Stand-in for the maker's file-request library (outside code): one file job, run by
// FileRequestManager off the main thread; its listeners hear on the main thread.
package com.yy.mobile.file;

public abstract class FileRequest {
    private FileSuccessListener successListener;
    private FileErrorListener errorListener;

    public void setSuccessListener(FileSuccessListener listener) {
        successListener = listener;
    }

    public void setErrorListener(FileErrorListener listener) {
        errorListener = listener;
    }

    /** Does the work and answers its result. */
    protected abstract Object perform() throws Exception;

    void run(android.os.Handler main) {
        try {
            final Object result = perform();
            if (successListener != null) {
                main.post(() -> successListener.onResponse(result));
            }
        } catch (Exception e) {
            if (errorListener != null) {
                main.post(() -> errorListener.onErrorResponse(new FileRequestException(e)));
            }
        }
    }
}
