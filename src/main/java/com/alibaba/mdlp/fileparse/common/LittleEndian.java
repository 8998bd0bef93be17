package com.alibaba.mdlp.fileparse.common;

import java.io.IOException;

/**
 * Little-endian reads and writes on byte arrays; no bounds are checked, so offsets past the end
 * throw ArrayIndexOutOfBoundsException.
 */
public class LittleEndian {

    /**
     * gets a short value from an array as a java primitive (little endian).
     *
     * @param b the array to read from.
     * @param anOffset the offset to start reading from.
     *
     * @return the value read
     */
    public static int readShort(final byte[] b, final int anOffset) {
        // Masking with 0xff stops sign extension; bytes 0x34,0x12 give 0x1234, and the result is
        // always 0 to 65535.
        return ((b[anOffset + 0] & 0xff) << 0)
            + ((b[anOffset + 1] & 0xff) << 8);
    }

    /**
     * The top byte is shifted into the sign bit, so bytes 0xff,0xff,0xff,0xff give -1.
     */
    public static int readInt(final byte[] b, int anOffset) {
        return ((b[anOffset++] & 0xff) << 0) + ((b[anOffset++] & 0xff) << 8)
            + ((b[anOffset++] & 0xff) << 16) + ((b[anOffset] & 0xff) << 24);
    }

    public static long readUnsignedInt(final byte[] b, final int anOffset) {
        // Masking the widened value keeps the low 32 bits, so -1 becomes 4294967295.
        long longValue = readInt(b, anOffset);
        return longValue & 0xffffffffl;
    }

    /**
     * Writes four bytes starting at anOffset, lowest byte first.
     */
    public static void writeInt(final byte[] b, int anOffset, final int theValue) {
        b[anOffset++] = (byte) ((theValue >>> 0) & 0xff);
        b[anOffset++] = (byte) ((theValue >>> 8) & 0xff);
        b[anOffset++] = (byte) ((theValue >>> 16) & 0xff);
        b[anOffset] = (byte) ((theValue >>> 24) & 0xff);
    }

    /**
     * Only the low 16 bits of theValue are written; higher bits are dropped.
     */
    public static void writeShort(final byte[] b, int anOffset,
                                  final int theValue) {
        b[anOffset++] = (byte) ((theValue >>> 0) & 0xff);
        b[anOffset] = (byte) ((theValue >>> 8) & 0xff);
    }

    /**
     * packs two shorts into an int
     *
     * @return an int built from the bytes b1-b4 of the arguments
     */
    public static int packInt(final byte b1, final byte b2, final byte b3,
                              final byte b4) {
        // Bytes b1 and b2 form the low half and b3 and b4 the high half; 0x01,0x02,0x03,0x04 gives
        // 0x04030201.
        return (packShort(b1, b2) | (packShort(b3, b4) << 16));
    }

    /**
     * packs two bytes into a short
     *
     * @return a short built from the bytes b1-b2 of the arguments
     */
    public static int packShort(final byte b1, final byte b2) {
        return (b1 & 0xff) | ((b2 & 0xff) << 8);
    }

    /**
     * Thrown type for reads past the available data; the message is fixed and the constructor is
     * package-private.
     */
    public final static class BufferUnderrunException extends IOException {
        BufferUnderrunException() {
            super("buffer underrun");
        }
    }

}
