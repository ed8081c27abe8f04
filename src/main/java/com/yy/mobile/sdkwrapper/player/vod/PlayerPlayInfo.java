/*
 * Mutable holder for one playback item's settings, with identity by resId alone: two instances
 * with the same resId are equal and hash alike whatever their other fields hold.
 */
package com.yy.mobile.sdkwrapper.player.vod;

public class PlayerPlayInfo {
    public long resId;
    public String playUrl;
    public int playFrom;
    public long ownerId;
    public float currentHeightWidthRatio;
    public String algorithmType;
    public int squareVideoViewType;
    public boolean enabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        PlayerPlayInfo that = (PlayerPlayInfo) o;
        // Only resId is compared, so hash-based collections treat infos with different urls or
        // owners as the same entry.
        return resId == that.resId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32, the same formula Long.hashCode uses; for resId
        // 4294967298 (high word 1, low word 2) the result is 2 ^ 1 = 3.
        return (int) (resId ^ (resId >>> 32));
    }

    @Override
    public String toString() {
        return "PlayerPlayInfo{" +
                "mResId=" + resId +
                ", mPlayUrl='" + playUrl + '\'' +
                ", mPlayFrom=" + playFrom +
                ", mOwnerId=" + ownerId +
                ", mCurrentHeightWidthRatio=" + currentHeightWidthRatio +
                ", mAlgorithmType='" + algorithmType + '\'' +
                ", squareVideoViewType=" + squareVideoViewType +
                '}';
    }
}
