// Stand-in for the live SDK (outside code): constants of the video views.
package tv.athena.live.thunderapi.yyvideolib;

public final class AthVideoConstant {
    private AthVideoConstant() {
    }

    public enum ScaleMode { AspectFit, ClipToBounds, FillParent }

    public enum CameraType { FACING_FRONT, FACING_BACK }

    public enum RotationAngle { ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270 }

    public enum WaterMarkOrigin { LeftTop, RightTop, LeftBottom, RightBottom }
}
