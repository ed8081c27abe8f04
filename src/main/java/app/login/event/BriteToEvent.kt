/*
 * Data class event holding a single mutable from string.
 */
package app.login.event

data class BriteToEvent(
        var from: String
)
