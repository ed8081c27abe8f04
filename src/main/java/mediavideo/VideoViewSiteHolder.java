/*
 * Pairs a setter and a getter for an auxiliary video view frame.
 */
package mediavideo;

public interface VideoViewSiteHolder {
    void setAuxiliaryVideoViewFrame(VideoViewSite videoViewFrame);

    VideoViewSite getAuxiliaryVideoViewFrame();
}
