package template

/**
 * The template of the channel the user is in; "0" when none is known.
 */
object ChannelTemplate {
    @JvmStatic
    var templateId: String = "0"
}
