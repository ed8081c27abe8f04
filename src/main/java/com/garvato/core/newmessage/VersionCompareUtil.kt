/*
 * Compares dotted version strings numerically, segment by segment. compareVersion walks both
 * strings in step, and each round calls getNextChunk to parse the next dot-separated segment and
 * move its position forward. A string that has run out keeps giving 0, so "1.0" and "1" compare
 * equal. The first differing segment decides the result.
 */
package com.garvato.core.newmessage

import androidx.core.util.Pair

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.ConvertUtils

/*
*  用来比较版本号
* */
object VersionCompareUtil {
    /**
     * Returns the parsed segment and the start of the next one. A start past the end yields 0 and
     * leaves the position unchanged. For example, "1.10" from 0 gives (1, 2).
     */
    private fun getNextChunk(str: String, len: Int, start: Int): Pair<Int, Int> {
        LogInjectManager.info("Inject_VersionCompareUtil", "getNextChunk", str, len, start)
        if (start > len - 1) {
            return Pair(0, start)
        }
        var nextChunk = start
        while (nextChunk < len && str[nextChunk] != '.') {
            nextChunk++
        }
        val curStr = if (nextChunk != len - 1) {
            str.substring(start, nextChunk)
        } else {
            str.substring(start, nextChunk)
        }
        return Pair(ConvertUtils.parseInt(curStr), nextChunk + 1)
    }

    /*
    *  比较2个版本号，返回
    *  1 version1大于version2
    *  0 version1等于version2
    *  -1 version1小于version2
    * */
    fun compareVersion(version1: String, version2: String): Int {
        LogInjectManager.info("Inject_VersionCompareUtil", "compareVersion", version1, version2)
        val len1 = version1.length
        val len2 = version2.length
        var pos1 = 0
        var pos2 = 0
        var n1: Int
        var n2: Int
        // The loop runs while either string still has segments. For "1.2" against "1.10", the
        // first round gives 1 and 1, and the second gives 2 against 10, so the method returns -1.
        while (pos1 < len1 || pos2 < len2) {
            val pair1 = getNextChunk(version1, len1, pos1)
            n1 = pair1.first
            pos1 = pair1.second
            val pair2 = getNextChunk(version2, len2, pos2)
            n2 = pair2.first
            pos2 = pair2.second
            if (n1 != n2) {
                return if (n1 > n2) 1 else -1
            }
        }
        return 0
    }

}
