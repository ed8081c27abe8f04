// Stand-in for the maker's util library (outside code): the lowercase hex MD5 of a text.
package com.yy.mobile.util

fun String.md5(): String = FileUtils.md5(this)
