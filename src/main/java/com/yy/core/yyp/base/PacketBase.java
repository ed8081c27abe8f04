/*
 * Holds the 10-byte packet header and the ByteBuffer that subclasses read and write their fields
 * through. The header is a 4-byte length, a 4-byte uri and a 2-byte version, all little-endian. On
 * the read path, unmarshall(byte[]) wraps the data and parses the header, which leaves the buffer
 * positioned at the body. unmarshall2 wraps the data without parsing. checkRemaining enforces that
 * a buffer exists and holds enough bytes before each read.
 */
package com.yy.core.yyp.base;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PacketBase implements Packable
{
    /**
     * URI
     */
    protected int uri;

    /**
     * version
     */
    protected short version = 0x00C8;


    /// packet length
    protected int length;

    /**
     * Shared by the read and write paths. The unmarshall methods replace it with a wrapper around
     * the incoming array, and marshall() allocates it only when it is null.
     */
    protected ByteBuffer buffer;


    /**
     * packet header size
     */

    private int headSize = 0x000A;

    public PacketBase()
    {

    }

    /**
     * unmarshall the packet direct.
     *
     * @param pack packet data
     */
    public PacketBase(byte[] pack) {
        // The override of unmarshall(byte[]) in the subclass runs here, before any subclass field
        // initializers have run.
        unmarshall(pack);
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * check packet
     *
     * @param size size of pack
     * @throws Exception exception, if the packet is error
     */
    public void checkRemaining(int size) throws Exception
    {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"checkPacket", new Integer(size)});
        // null or error
        if (buffer == null) {
            throw new Exception("call supper unmarshall before pop data");
        }

        if (size < 0) {
            throw new Exception("invalid length " + size + " when unmarshall the pack");
        }

        // Counts to capacity, not limit. For example, at position 8 in a 10-byte buffer,
        // checkRemaining(4) sees 2 bytes and throws.
        int remaining = buffer.capacity() - buffer.position();
        if (remaining >= size) {
            return;
        }

        throw new Exception("cause stack overflow exception when unmarshall the pack");
    }

    // 获取封包头大小
    public final int getPacketHeadSize() {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"getPacketHeadSize"});
        return this.headSize;
    }

    // 取得当前Packet的URI
    public int getURI() {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"getURI"});
        return this.uri;
    }

    /**
     * 打包
     * 写入 3个属性
     * int 长度 header 包长度
     * int   uri
     * short version
     */
    @Override
    public void marshall(ByteBuffer buf) {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"marshall", buf});
        // The length field is the whole buffer's capacity, so it covers the header plus any body
        // the buffer was sized for.
        buf.putInt(buf.capacity());
        buf.putInt(getURI());
        buf.putShort(this.version);
    }

    @Override
    public byte[] marshall() {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"marshall"});
        // A new buffer is sized for the header only. An existing buffer is written from its
        // current position.
        if (buffer == null) {
            buffer = ByteBuffer.allocate(getPacketHeadSize());
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }

        marshall(buffer);
        return buffer.array();
    }

    /**
     * 解包
     * 读取 3个属性
     * int 长度 header 包长度
     * int   uri
     * short version
     */
    @Override
    public void unmarshall(ByteBuffer buf) {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"unmarshall", buf});
        // Failures are logged rather than thrown, so a packet shorter than 10 bytes leaves some
        // header fields unset without the caller being told.
        try {
            length = buf.getInt();

            uri = buf.getInt();

            version = buf.getShort();
        } catch (Exception e) {
            Logger.error(this, e);
        }
    }

    @Override
    public void unmarshall(byte[] data) {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"unmarshall", data});
        // ByteBuffer.wrap shares the caller's array instead of copying it. After the header read,
        // the position is at 10, where body reads begin.
        buffer      = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        unmarshall(buffer);
    }

    @Override
    public void unmarshall2(byte[] data) {
        LogInjectManager.info("Inject_PacketBase", new Object[]{"unmarshall2", data});
        // Parses no header, so the next read starts at byte 0.
        buffer      = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

}
