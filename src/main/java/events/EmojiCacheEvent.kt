package events

/**
 * An emoji's image has been cached locally: the panels swap in the cached file for the item with
 * the same id and name.
 */
data class EmojiCacheEvent(val emojiId: Long?, val emojiName: String?, val cacheImageUrl: String?)
