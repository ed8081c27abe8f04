/*
 * Reads and writes typed fields on the little-endian ByteBuffer inherited from PacketBase, in the
 * order the protocol defines. Every read first calls checkRemaining, so a short buffer raises a
 * checked Exception instead of a buffer underflow. Strings and byte arrays carry a 2-byte or
 * 4-byte length prefix, and maps and collections carry a 4-byte element count. The private key and
 * value helpers choose an encoding from the element class, and ELenType changes the prefix width
 * or signedness. On the read side the buffer must first be set up by unmarshall or unmarshall2.
 */
package com.yy.core.yyp.base;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Marshallable extends PacketBase
{
    /**
     * Only some combinations are used. E_INT16 selects 2-byte string prefixes and unsigned 16-bit
     * Integer keys, and E_INT32 selects unsigned 32-bit Long values. E_INT64 and E_NONE take the
     * default branches, which means 4-byte string prefixes, signed 4-byte ints and 8-byte longs.
     */
    public enum ELenType
    {
        E_INT16,
        E_INT32,
        E_INT64,
        E_NONE
    };
    
    /**
     * read map key
     * 
     * @param clazz
     * @param lenType 定义长度类型（只对字符串有意义）
     * @return
     * @throws Exception
     */
    private <K> K readMapKey(Class<K> clazz, ELenType lenType) throws Exception
    {
        Object key = null;
        if (clazz == Byte.class) {
            key = readByte();
        }
        else if (clazz == Short.class) {
            key = readShort();
        }
        else if (clazz == Integer.class) {
            // With E_INT16 an Integer key takes 2 bytes and is widened without a sign, so bytes FF
            // FF give 65535. Otherwise it takes 4 signed bytes.
            key = (lenType == ELenType.E_INT16) ? readUnsignedShort() : readInt();
        }
        else if (clazz == Long.class) {
            // With E_INT32 a Long key takes only 4 bytes and is read unsigned, so FF FF FF FF
            // gives 4294967295 instead of -1.
            key = (lenType == ELenType.E_INT32) ? readUnsignedInt() : readLong();
        }
        else if (clazz == String.class) {
            key = (lenType == ELenType.E_INT16) ? readShortPrefixedString() : readIntPrefixedString();
        }
        else {
            // The class is compared by identity with the boxed types, so a primitive class such as
            // int.class lands here and throws.
            throw new IllegalStateException("unknow map key type: " + clazz.getName());
        }
        
        return (K) key;
    }
    
    /**
     * read map value
     * 
     * @param clazz
     * @param lenType 定义长度类型（只对字符串有意义）
     * @return
     * @throws Exception
     */
    private <V> V readMapValue(Class<V> clazz, ELenType lenType) throws Exception
    {
        Object value = null;
        if (clazz == Byte.class) {
            value = readByte();
        }
        else if (clazz == Short.class) {
            value = readShort();
        }
        else if (clazz == Integer.class) {
            // Integer values always take 4 signed bytes, whatever lenType says; only keys have the
            // 2-byte form.
            value = readInt();
        }
        else if (clazz == Long.class) {
            value = (lenType == ELenType.E_INT32) ? readUnsignedInt() : readLong();
        }
        else if (clazz == String.class) {
            value = (lenType == ELenType.E_INT16) ? readShortPrefixedString() : readIntPrefixedString();
        }
        else {
            throw new IllegalStateException("unknow map value type: " + clazz.getName());
        }
        
        return (V) value;
    }
    
    /**
     * write map key
     * 
     * @param key
     */
    private <K> void writeMapKey(K key)
    {
        // Picks the encoding from the key's runtime type, with no ELenType. Strings always get a
        // 2-byte prefix, so a matching read passes E_INT16 for String entries. A null key matches
        // no branch, and key.getClass() then throws NullPointerException.
        if (key instanceof Byte) {
            writeByte((Byte) key);
        }
        else if (key instanceof Short) {
            writeShort((Short) key);
        }
        else if (key instanceof Integer) {
            writeInt((Integer) key);
        }
        else if (key instanceof Long) {
            writeLong((Long) key);
        }
        else if (key instanceof String) {
            writeShortPrefixedString((String) key);
        }
        else {
            throw new IllegalStateException("unknow map value type: " + key.getClass().getName());
        }
    }
    
    /**
     * write map value
     * 
     * @param value
     */
    private <V> void writeMapValue(V value)
    {
        // Uses the same type dispatch as writeMapKey, including full-width Integers and 2-byte
        // string prefixes. A null value throws NullPointerException in the else branch.
        if (value instanceof Byte) {
            writeByte((Byte) value);
        }
        else if (value instanceof Short) {
            writeShort((Short) value);
        }
        else if (value instanceof Integer) {
            writeInt((Integer) value);
        }
        else if (value instanceof Long) {
            writeLong((Long) value);
        }
        else if (value instanceof String) {
            writeShortPrefixedString((String) value);
            
        }
        else {
            throw new IllegalStateException("unknow map value type: " + value.getClass().getName());
        }
    }
    
    /**
     * 读取最后剩余的未读
     * 
     * @return
     * @throws Exception
     */
    public final byte[] readRemainingBytes() throws Exception
    {
        // Copies every byte from the current position up to the buffer's capacity, then leaves the
        // position at capacity. For a buffer made by wrapping an array, that is the tail of the
        // array.
        byte[] ret = new byte[buffer.capacity() - buffer.position()];
        buffer.get(ret);
        return ret;
    }
    
    /**
     * 读字节数组
     * 
     * @return
     * @throws Exception
     */
    public final byte[] readShortPrefixedBytes() throws Exception
    {
        checkRemaining(2);
        
        // The prefix is a signed short, so a length above 32767 reads as negative and
        // checkRemaining rejects it.
        short length = readShort();
        checkRemaining(length);
        
        byte[] ret = new byte[length];
        buffer.get(ret);
        return ret;
    }
    
    /**
     * 读字节数组[整型长度]
     * 
     * @return
     * @throws Exception
     */
    public final byte[] readIntPrefixedBytes() throws Exception
    {
        checkRemaining(4);
        
        int length = readInt();
        // The length is checked against the bytes left before the array is allocated, so a corrupt
        // large prefix fails without a huge allocation.
        checkRemaining(length);
        
        byte[] ret = new byte[length];
        buffer.get(ret);
        return ret;
    }
    
    public final <T> Collection<T> readCollection(Class<? extends Collection> clazz, Class<T> objClazz)
            throws Exception
    {
        // Uses E_INT32, so Long elements take 4 bytes and are read unsigned, and String elements
        // use 4-byte prefixes.
        return readCollectionTyped(clazz, objClazz, ELenType.E_INT32);
    }
    
    public final <T> Collection<T> readCollectionTyped(Class<? extends Collection> clazz, Class<T> objClazz,
            ELenType lenType) throws Exception
    {
        // The count is a signed int. A negative count skips the loop and returns an empty
        // collection.
        int len = readInt();
        // The collection class must be concrete with an accessible no-argument constructor, for
        // example ArrayList.class. Passing an interface such as List.class throws from
        // newInstance.
        Collection<T> lst = clazz.newInstance();
        if (lst != null) {
            for (int i = 0; i < len; i++) {
                // Elements are decoded by readMapValue, so only Byte, Short, Integer, Long and
                // String elements are supported.
                lst.add(readMapValue(objClazz, lenType));
            }
        }
        return lst;
    }
    
    /**
     * 读短整型数
     * 
     * @return
     * @throws Exception
     */
    public final short readShort() throws Exception
    {
        // Every primitive read checks first, then reads in the little-endian order set when the
        // buffer was created.
        checkRemaining(2);
        
        return buffer.getShort();
    }
    
    /**
     * 读整型数
     * 
     * @return
     * @throws Exception
     */
    public final int readInt() throws Exception
    {
        checkRemaining(4);
        
        return buffer.getInt();
    }
    
    /**
     * 读长整型数
     * 
     * @return
     * @throws Exception
     */
    public final long readLong() throws Exception
    {
        checkRemaining(8);
        
        return buffer.getLong();
    }
    
    /**
     * 读字节数
     * 
     * @return
     * @throws Exception
     */
    public final byte readByte() throws Exception
    {
        checkRemaining(1);
        
        return buffer.get();
    }
    
    /**
     * 读 map
     * 
     * @param keyClazz
     * @param keyType
     * @param valClazz
     * @param valType
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> readMapWithTypes(Class<K> keyClazz, ELenType keyType, Class<V> valClazz, ELenType valType)
            throws Exception
    {
        // A 4-byte count comes first, followed by that many key and value pairs, each key read
        // before its value.
        int len = readInt();
        Map<K, V> info = new HashMap<K, V>();
        
        for (int i = 0; i < len; i++) {
            K k = readMapKey(keyClazz, keyType);
            V v = readMapValue(valClazz, valType);
            // A duplicate key in the stream replaces the earlier value, so the map can hold fewer
            // entries than the count. HashMap also keeps no wire order.
            info.put(k, v);
        }
        
        return info;
    }
    
    /**
     * 读 map
     * 
     * @param keyClazz
     * @param valClazz
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> readMap(Class<K> keyClazz, Class<V> valClazz) throws Exception
    {
        // E_INT64 matches no special case, so Integer entries take 4 bytes, Long entries 8, and
        // strings 4-byte prefixes.
        return readMapWithTypes(keyClazz, ELenType.E_INT64, valClazz, ELenType.E_INT64);
    }
    
    /**
     * 读字符串[短整型长度]
     * 
     * @return
     * @throws Exception
     */
    public final String readShortPrefixedString() throws Exception
    {
        checkRemaining(2);
        
        short length = readShort();
        checkRemaining(length);
        
        byte[] byteArray = new byte[length];
        buffer.get(byteArray);
        // The bytes are decoded as UTF-8. An empty prefix (0) gives "".
        return new String(byteArray, "UTF-8");
    }
    
    /**
     * 读字符串[整型长度]
     * 
     * @return
     * @throws Exception
     */
    public final String readIntPrefixedString() throws Exception
    {
        checkRemaining(4);
        
        int length = readInt();
        checkRemaining(length);
        
        byte[] byteArray = new byte[length];
        buffer.get(byteArray);
        return new String(byteArray, "UTF-8");
    }
    
    /**
     * 读无符号短整型数
     * 
     * @return
     * @throws Exception
     */
    public final int readUnsignedShort() throws Exception
    {
        checkRemaining(2);
        
        // Masking the sign-extended short restores 0 to 65535, so a raw -1 returns 65535.
        return (0x0000FFFF & readShort());
    }
    
    /**
     * 读无符号整型数
     * 
     * @return
     * @throws Exception
     */
    public final long readUnsignedInt() throws Exception
    {
        checkRemaining(4);
        
        // The long mask keeps the low 32 bits without the sign, so a raw -2 returns 4294967294.
        return (0xFFFFFFFFL & readInt());
    }
    
    /**
     * 读无符号字节数
     * 
     * @return
     * @throws Exception
     */
    public final short readUnsignedByte() throws Exception
    {
        checkRemaining(1);
        
        // Returns 0 to 255 as a short, so a raw byte of -1 returns 255.
        return (short) (0xFF & readByte());
    }
    
    /**
     * 写字节数组
     * 
     * @param value
     * @param length
     */
    public final void writeShortPrefixedBytes(byte[] value, int length)
    {
        // Writes the length given by the caller, but the put call copies the whole array, so the
        // caller must pass value.length to keep the prefix honest. Writes do no capacity check,
        // and ByteBuffer throws BufferOverflowException when the buffer is full.
        writeShort((short) length);
        buffer.put(value);
    }
    
    /**
     * 写字节数组[整型长度]
     * 
     * @param value
     * @param length
     */
    public final void writeIntPrefixedBytes(byte[] value, int length)
    {
        writeInt(length);
        buffer.put(value);
    }
    
    /**
     * 写字节数组
     * 
     * @param value
     */
    public final void writeBytes(byte[] value)
    {
        // Writes raw bytes with no prefix; the reader must already know how many to take.
        buffer.put(value);
    }
    
    /**
     * 写短整型数
     * 
     * @param value
     */
    public final void writeShort(short value)
    {
        buffer.putShort(value);
    }
    
    /**
     * 写整型数
     * 
     * @param value
     */
    public final void writeInt(int value)
    {
        buffer.putInt(value);
    }
    
    /**
     * 写长整型数
     * 
     * @param value
     */
    public final void writeLong(long value)
    {
        buffer.putLong(value);
    }
    
    /**
     * 写字节数
     * 
     * @param value
     */
    public final void writeByte(byte value)
    {
        buffer.put(value);
    }
    
    /**
     * 写 map
     * 
     * @param info
     */
    public <K, V> void writeMap(Map<K, V> info)
    {
        // Null and empty maps both write a count of 0, which reads back as an empty map.
        if (info == null || info.size() == 0) {
            writeInt(0);
        }
        else {
            writeInt(info.size());
            // Entries are written in the map's own iteration order, each key written directly
            // before its value.
            for (Map.Entry<K, V> entry : info.entrySet()) {
                writeMapKey(entry.getKey());
                writeMapValue(entry.getValue());
            }
        }
    }

    /**
     * 写字符串[短整型长度]
     *
     * @param value
     */
    public final void writeShortPrefixedString(String value) {
        // A null string writes a zero length, as an empty string does, so the reader stays in step.
        // The prefix is the encoded byte count, e.g. "é" counts 2 in UTF-8.
        if (value != null) {
            writeShort((short) value.getBytes().length);
            buffer.put(value.getBytes());
        } else {
            writeShort((short) 0);
        }
    }
    
    /**
     * 写字符串[整型长度]
     * 
     * @param value
     */
    public final void writeIntPrefixedString(String value) {
        // Same layout as the short form except for a 4-byte prefix. Null is written as a zero
        // length.
        if (value != null) {
            writeInt(value.getBytes().length);
            buffer.put(value.getBytes());
        } else {
            writeInt(0);
        }
    }
}
