/*
 * Captures a user's level, nickname, avatar url, score and update time as final values.
 */
package app.channel.data;

public final class UserProfileSnapshot {
    private final int level;
    private final String nickName;
    private final String avatarUrl;
    private final int score;
    private final long updateTime;

    /**
     * Constructor order is level, nickName, avatarUrl, score, updateTime; the two ints and the two
     * strings sit apart, so a swap of same-typed arguments compiles silently.
     */
    public UserProfileSnapshot(int level, String nickName, String avatarUrl, int score, long updateTime) {
        this.level = level;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.score = score;
        this.updateTime = updateTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getScore() {
        return score;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
