package domain

/**
 * The new domain of a web domain that moved. No file of this program names a moved domain, so
 * every host keeps its name.
 */
object DomainMapper {
    @JvmStatic
    fun map(host: String): String = host
}
