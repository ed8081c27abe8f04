package videoselect

/** The video the user picked for a page. */
class VideoPlayParams(val videoPath: String?)
