package com.yy.dreamer.h5protocolservice

/** The packet format of a page's protocol: protobuf (pb) or a plain uri packet. Sent 1-based. */
enum class ServiceType {
    pb,
    uri
}
