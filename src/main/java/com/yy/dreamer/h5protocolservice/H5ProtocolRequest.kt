package com.yy.dreamer.h5protocolservice

/** A page's protocol request: the service app id, the uri, the Base64 payload and its format. */
class H5ProtocolRequest {
    var appid: Int = 0
    var uri: Int = 0
    var data: String? = null
    var type: ServiceType? = null
}
