package com.yy.peiwan.util

/**
 * Length limits for names and texts that count each code point (an emoji included) as one
 * character, so that a cut never splits a surrogate pair.
 */
object EmojiReader {
    private const val ELLIPSIS = "..."

    /** The first [limit] code points of [text], or the text itself when it is not longer. */
    @JvmStatic
    fun limitText(text: CharSequence, limit: Int): CharSequence {
        val count = Character.codePointCount(text, 0, text.length)
        if (limit < 0 || count <= limit) return text
        return text.subSequence(0, Character.offsetByCodePoints(text, 0, limit))
    }

    /** [name] cut to [limit] code points, with an ellipsis after a cut. */
    @JvmStatic
    fun cutName(name: String, limit: Int): String {
        val cut = limitText(name, limit).toString()
        return if (cut.length < name.length) cut + ELLIPSIS else name
    }

    /** As [cutName]; a null name gives "". */
    @JvmStatic
    fun getLimitName(name: String?, limit: Int): String = if (name == null) "" else cutName(name, limit)
}
