/*
 * Runs a database task and captures its outcome. Before each execute, the result is reset to a
 * fresh successful one.
 */
package com.garvato.core.db;

import com.garvato.core.CoreError;

public abstract class DbTask<TResult> {

    protected DbResult<TResult> result;

    public abstract void execute() throws Exception;

    public abstract void onSuccess(TResult value);
    public abstract void onError(CoreError error);

    public DbResult getResult() {
        return result;
    }

    /**
     * Any Throwable from execute replaces the result with a Failed one carrying code 1001 in the
     * Db domain. Neither onSuccess nor onError is called from here.
     */
    final void run() {
        try {
            result = new DbResult<TResult>();
            execute();
        } catch (Throwable t) {
            // 发生异常的时候,将result替换为带错误信息的失败结果
            result = new DbResult<TResult>(DbResult.ResultCode.Failed, null,
                    new CoreError(CoreError.Domain.Db, 1001, t.getMessage(), t));
        }
    }
}
