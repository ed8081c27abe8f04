/*
 * Read-only queries on audience-side state, several of them boolean flags.
 */
package audience.status;

import androidx.annotation.Nullable;

/**
 * 获取观众状态
 */
public interface AudienceStatus {
    int getBuzAuthCtxId(int plugIndex);

    boolean isTeamPk();

    boolean isAnchorPreviewStop();

    boolean isTransLianmai();

    int getVideoLayoutCompat();

    /**
     * Returns a boxed Boolean, so null is a possible third answer besides true and false.
     */
    @Nullable
    Boolean isFirstMicMelveTecStreaming();



}
