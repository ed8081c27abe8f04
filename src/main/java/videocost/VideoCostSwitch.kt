package videocost

/** Whether the next channel join skips its video cost statistics (set for a join that is not the user's own). */
class VideoCostSwitch private constructor() {
    @Volatile
    private var reportVideoCost = false

    fun isReportVideoCost(): Boolean = reportVideoCost

    fun setReportVideoCost(report: Boolean) {
        reportVideoCost = report
    }

    companion object {
        @JvmStatic
        val instance = VideoCostSwitch()
    }
}
