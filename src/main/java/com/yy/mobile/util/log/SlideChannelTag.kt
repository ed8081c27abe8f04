package com.yy.mobile.util.log

/**
 * <p>
 *     具体拼接"SlideChannel-"+clazzName, clazzName换成自己的具体的名称.
 * </P>
 * */
fun buildTag(clazzName:String) = "SlideChannel-$clazzName"
