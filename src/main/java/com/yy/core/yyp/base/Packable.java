package com.yy.core.yyp.base;

import java.nio.ByteBuffer;

/**
 * The ByteBuffer forms work on a buffer the caller supplies. The byte[] forms set up the packet's
 * own buffer first.
 */
public interface Packable
{
    /**
     * marshall the complex type
     *
     * @param msg holder the data
     */
    void marshall(ByteBuffer msg);

    /**
     * marshall the packet
     * @return the packet data
     */
    byte[] marshall();

    /**
     * unmarshall the complex type
     *
     * @param msg holder the data
     */
    void unmarshall(ByteBuffer msg);

    /**
     * unmarshall the message
     * @param pack packet data
     */
    void unmarshall(byte[] pack);

    /**
     * prepare the message for reading without parsing the header
     *
     * @param pack packet data
     */
    void unmarshall2(byte[] pack);
}
