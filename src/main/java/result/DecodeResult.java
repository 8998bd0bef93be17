package result;

import java.nio.charset.StandardCharsets;

/**
 * A printer's answer to the LAN discovery (UdpDiscovery): the datagram's bytes, and its text up to
 * the first zero byte, since the whole receive buffer is handed in.
 */
public class DecodeResult {
    public final byte[] data;
    public final String text;

    public DecodeResult(byte[] data) {
        this.data = data;
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        this.text = new String(data, 0, end, StandardCharsets.UTF_8);
    }
}
