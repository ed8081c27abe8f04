// Stand-in for the live SDK (outside code): code rate reports of a video, as the player listener
// hands them (the StreamGearInfo models under the listener's names).
package tv.athena.live.streamaudience.model;

public final class CodeRateModels {
    private CodeRateModels() {
    }

    public static class CodeRateInfo extends StreamGearInfo.SelectedCodeRateInfo {
    }

    public static class CodeRateList extends StreamGearInfo.CodeRateListInfo {
    }

    public static class VideoEncodeInfo extends StreamGearInfo.EncodeInfo {
    }
}
