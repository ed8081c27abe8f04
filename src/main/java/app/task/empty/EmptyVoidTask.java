package app.task.empty;

import callback.Callback;

/**
 * Void类型的空回调任务
 */
public class EmptyVoidTask implements Callback<Void> {
}
