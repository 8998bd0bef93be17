package app.zalvidex;

import java.util.List;

import net.posprinter.IDeviceConnection;

/**
 * <pre>
 * 数据发送工具类。
 * 对实际的 {@link IDeviceConnection} 提供一层简单的封装。
 * </pre>
 */
public class RawDataSender {

    /**
     * 默认字符集。
     */
    public String charset = "GBK";

    /**
     * Charset used by TsplCommandBuilder to encode every command piece; it defaults to GBK.
     */
    public IDeviceConnection connection;

    /**
     * 构造方法。
     *
     * @param connection 底层设备连接对象。
     */
    public RawDataSender(IDeviceConnection connection) {
        this.connection = connection;
    }

    /**
     * 发送多段数据到打印机。
     *
     * @param dataList 需要发送的数据。
     * @return {@link RawDataSender} 对象，供链式调用。
     */
    public RawDataSender sendData(List<byte[]> dataList) {
        for (byte[] bytes : dataList) {
            if (bytes == null) {
                continue;
            }
            int length = bytes.length;
            if (bytes.length <= 0) {
                continue;
            }
            // 逐字节转换为十六进制，结果未被使用。
            for (int i = 0; i < length; i++) {
                int hex = bytes[i] & 0xff;
                Integer.toHexString(hex).length();
            }
        }
        // The list is passed on unchanged, including any null or empty entries.
        connection.sendData(dataList);
        return this;
    }

    /**
     * 发送字节数组中的内容到打印机。
     *
     * @param data 需要发送的数据。
     * @return {@link RawDataSender} 对象，供链式调用。
     */
    public RawDataSender sendData(byte[] data) {
        if (data != null) {
            int length = data.length;
            if (data.length > 0) {
                // 逐字节转换为十六进制，结果未被使用。
                for (int i = 0; i < length; i++) {
                    int hex = data[i] & 0xff;
                    Integer.toHexString(hex).length();
                }
            }
        }
        // A null array is passed through to the connection as is.
        connection.sendData(data);
        return this;
    }

    /**
     * 设置字符集。
     *
     * @param charSet 字符集名称。
     */
    public void setCharSet(String charSet) {
        // Affects only pieces encoded after this call; bytes already in a subclass buffer keep
        // their old encoding.
        this.charset = charSet;
    }
}
