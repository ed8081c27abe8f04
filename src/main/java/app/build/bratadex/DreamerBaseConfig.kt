/*
 * Holds a single private constant entry name inside an otherwise empty class.
 */
package app.build.bratadex

class DreamerBaseConfig {

    companion object {
        private const val BASE_ENTRY_NAME ="dreamerbaseEntry"
    }
}
