package uri

/**
 * The hosts of the HD logo upload service, as ServerUrlConfig names them.
 */
object UriHostProvider {
    fun getHost(): String = "uphdlogos.live.example"

    fun getTestHost(): String = "test-uphdlogo.live.example"
}
