package com.alibaba.mdlp.fileparse.docparse.poi.common;

import java.io.IOException;

/**
 * <p>This class gives you easy access to byte arrays holding
 *  Intel style Little Endian ordered values
 *
 */
public class LittleEndian {
    public static class BufferUnderrunException
        extends IOException
    {
        BufferUnderrunException()
        {
            super("buffer underrun");
        }
    }

    public static short getShort(final byte[] data, final int offset) {
        // The 16-bit unsigned value is narrowed to short, so 0xFFFF comes back as -1.
        return (short)(int)readUnsigned(data, offset, 2);
    }

    public static short getShort(final byte[] data) {
        return getShort(data, 0);
    }

    public static int getInt(final byte[] data, final int offset) {
        return (int)readUnsigned(data, offset, 4);
    }

    public static int getInt(final byte[] data) {
        return getInt(data, 0);
    }

    /**
     * Get an unsigned value from a byte array
     *
     * @param data the byte array to read from
     * @param offset the offset to begin reading from
     * @param limit the number of bytes to read
     */
    private static long readUnsigned(final byte[] data, final int offset,
                                     final int limit) {
        // Bytes are read from the highest offset down, so data[offset] ends up as the least
        // significant byte; {0x01, 0x02} at offset 0 gives 0x0201.
        long rval = 0;
        // No bounds check: offset + limit past the array end throws
        // ArrayIndexOutOfBoundsException, not BufferUnderrunException.
        for (int j = limit + offset - 1; j >= offset; j--) {
            rval <<= 8;
            rval |= ((int)data[ j ]) & 0xFF;
        }
        return rval;
    }
    public static int getUByte(final byte[] data, final int offset)
    {
        return (int)readUnsigned(data, offset, 1);
    }
}
