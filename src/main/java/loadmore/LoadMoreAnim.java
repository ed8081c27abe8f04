package loadmore;

/** The animation a list shows while it loads more. */
public interface LoadMoreAnim {
    void showAnim();

    void stopAnim();
}
