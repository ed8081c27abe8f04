package lifecycle

/** The service that is told as a web page's screen pauses, resumes, restarts and is destroyed. */
interface WebLifecycleService {
    fun addListenerOnPause()

    fun addListenerOnResume()

    fun addListenerOnReStart()

    fun addListenerOnDestory()
}
