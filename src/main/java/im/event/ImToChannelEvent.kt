/*
 * Data class whose only state is a reassignable JSONObject payload, compared by value.
 */
package im.event

import org.json.JSONObject

data class ImToChannelEvent(var obj: JSONObject)
