package config

/** The switches the web pages read; each is off until the config turns it on. */
class ZWSwitchConfig {
    var isWebViewRendererPriorityEnable: Boolean = false
    var isUseGlideWebImage: Boolean = false
}
