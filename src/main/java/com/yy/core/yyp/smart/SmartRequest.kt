package com.yy.core.yyp.smart

/**
 * One Smart (YYP) call: service [max], request command [min], response command [rsp], the
 * arguments with how each is sent, and the class the JSON answer is read into. The callers name
 * the same fields in several ways; the second names below are those.
 */
class SmartRequest<T> {
    var appId = 0
    var max = 0
    var min = 0
    var rsp = 0
    var needResponse = false
    var timeout = 15000
    var retryCount = 0
    var args: Array<out Any?> = emptyArray()
    /** The arguments' [SmartParam]s; an array of the values themselves set here goes to [args]. */
    var params: Array<out Any?> = emptyArray()
        set(v) { if (v.any { it != null && it !is SmartParam }) args = v else field = v }
    var resultClass: Class<*>? = null
    var callbackEnabled = false
    /** Opens the broadcast channel of [max]/[min] rather than sending a call. */
    var register = false

    var type by this::appId
    var requestType by this::appId
    var serviceId by this::max
    var req by this::min
    var requestUri by this::min
    var requestId by this::min
    var requestCmd by this::min
    var responseUri by this::rsp
    var responseId by this::rsp
    var responseCmd by this::rsp
    var needAck by this::needResponse
    var needLogin by this::needResponse
    var isSecure by this::needResponse
    var sync by this::needResponse
    var timeoutMs by this::timeout
    var priority by this::retryCount
    var values by this::args
    var responseType by this::resultClass
    var entityClass by this::resultClass
    var returnType: Class<*>? = null
    var responseClass by this::resultClass
    var callbackType_ by this::resultClass
    var returnClass by this::returnType
    var returnType_ by this::returnType
    var APPID_ by this::appId
    var MAX_ by this::max
    var MIN_ by this::min
    var methodId by this::min
    var responseMethodId by this::rsp
    var parms by this::params
    var paramInfos by this::params
    var arguments by this::args
    var params_ by this::params
    var paramDefs by this::params
    var callback_ by this::args
    var smartParams by this::args
    @get:JvmName("getSecureFlag") @set:JvmName("setSecureFlag")
    var secure by this::needResponse
    var isNeedResult by this::needResponse
    var isNeedCallback by this::callbackEnabled
    var isBroadcast by this::callbackEnabled
    var callbackMode by this::callbackEnabled
    var isSubscribe_ by this::callbackEnabled
    var isMultCallback_ by this::callbackEnabled
    var isKeepAlive by this::register
    var msgClass by this::resultClass
}

/** A request whose answer the caller casts itself. */
fun SmartRequest(): SmartRequest<Any?> = SmartRequest<Any?>()
