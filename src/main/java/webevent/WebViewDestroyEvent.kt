package webevent

/** An app web page (AppConstants.WEB_PREFIX) closed. */
class WebViewDestroyEvent
