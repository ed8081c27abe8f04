/*
 * Holds a database operation's outcome: a fixed result code plus a mutable value and error.
 */
package com.garvato.core.db;

import com.garvato.core.CoreError;

/**
 * 数据库执行结果
 *
 */
public class DbResult<T> {

    /**
     * Only two outcomes exist: success and failure.
     */
    enum ResultCode {
        Successful,
        Failed
    }
    public final ResultCode resultCode;

    /** 结果值 **/
    public T value;
    /** 错误,异常 **/
    public CoreError error;

    /**
     * A default result is successful with both value and error null.
     */
    public DbResult() {
        this(ResultCode.Successful, null, null);
    }
    public DbResult(ResultCode resultCode, T value, CoreError error) {
        this.resultCode = resultCode;
        this.value = value;
        this.error = error;
    }
}
