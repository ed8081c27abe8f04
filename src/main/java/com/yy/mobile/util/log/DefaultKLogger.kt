package com.yy.mobile.util.log

/**
 * <p>
 *     使用默认tag的KLogger,调用方式和具体的Logger debug verbose error info 等一样
 * </P>
 * */
object DefaultKLogger : KLogger()
