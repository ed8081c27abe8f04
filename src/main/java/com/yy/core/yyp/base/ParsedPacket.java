/*
 * Runs onUnmarshalled immediately after the header is parsed from a byte array, including when the
 * array is passed to the constructor.
 */
package com.yy.core.yyp.base;

/**
 * 已解包的封包
 */
public abstract class ParsedPacket extends Marshallable
{
    public ParsedPacket()
    {
    }
    
    /**
     * do some work if pack unmarshalled.
     */
    public abstract void onUnmarshalled();
    
    public ParsedPacket(byte[] data)
    {
        unmarshall(data);
    }
    
    @Override
    public void unmarshall(byte[] data)
    {
        super.unmarshall(data);
        onUnmarshalled();
    }
}
