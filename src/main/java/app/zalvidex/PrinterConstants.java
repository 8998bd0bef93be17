package app.zalvidex;

/**
 * "打印机相关常量" 。
 *
 * <p>主要作为 {@link TsplCommandBuilder} 内各种方法的参数使用。
 *
 */
public class PrinterConstants {
  /**
   * BITMAP 模式选项： 覆盖（OVERWRITE）模式。
   */
  public static final int BMP_MODE_OVERWRITE = 0;
  /**
   * BITMAP 模式选项： 或（OR）模式。
   */
  public static final int BMP_MODE_OR = 1;

  /**
   * BITMAP 模式选项： 异或（XOR）模式。
   */
  public static final int BMP_MODE_XOR = 2;
  /**
   * 条码编码方式： “11” 编码。
   */
  public static final String CODE_TYPE_11 = "11";
  /**
   * 条码编码方式： “128” 编码。
   */
  public static final String CODE_TYPE_128 = "128";
  /**
   * 条码编码方式： “128M” 编码。
   */
  public static final String CODE_TYPE_128M = "128M";
  /**
   * 条码编码方式： “39” 编码。
   */
  public static final String CODE_TYPE_39 = "39";
  /**
   * 条码编码方式： “39C” 编码。
   */
  public static final String CODE_TYPE_39C = "39C";
  /**
   * 条码编码方式： “93” 编码。
   */
  public static final String CODE_TYPE_93 = "93";
  /**
   * 条码编码方式： “25” 编码。
   */
  public static final String CODE_TYPE_25 = "25";
  /**
   * 条码编码方式： “25C” 编码。
   */
  public static final String CODE_TYPE_25C = "25C";
  /**
   * 条码编码方式： “MSI” 编码。
   */
  public static final String CODE_TYPE_MSI = "MSI";
  /**
   * 条码编码方式： “MSIC” 编码。
   */
  public static final String CODE_TYPE_MSIC = "MSIC";
  /**
   * 条码编码方式： “CODA” 编码。
   */
  public static final String CODE_TYPE_CODA = "CODA";
  /**
   * 条码编码方式： “POST” 编码。
   */
  public static final String CODE_TYPE_POST = "POST";
  /**
   * 条码编码方式： “CPOST” 编码。
   */
  public static final String CODE_TYPE_CPOST = "CPOST";
  /**
   * 条码编码方式： “PLANET” 编码。
   */
  public static final String CODE_TYPE_PLANET = "PLANET";
  /**
   * 条码编码方式： “UPCA” 编码。
   */
  public static final String CODE_TYPE_UPCA = "UPCA";
  /**
   * 条码编码方式： “UPCA+5” 编码。
   */
  public static final String CODE_TYPE_UPCA_5 = "UPCA+5";
  /**
   * 条码编码方式： “UPCA+2” 编码。
   */
  public static final String CODE_TYPE_UPCA_2 = "UPCA+2";
  /**
   * 条码编码方式： “UPCE” 编码。
   */
  public static final String CODE_TYPE_UPCE = "UPCE";
  /**
   * 条码编码方式： “UPCE+5” 编码。
   */
  public static final String CODE_TYPE_UPCE_5 = "UPCE+5";
  /**
   * 条码编码方式： “UPCE+2” 编码。
   */
  public static final String CODE_TYPE_UPCE_2 = "UPCE+2";
  /**
   * 条码编码方式： “EAN8” 编码。
   */
  public static final String CODE_TYPE_EAN8 = "EAN8";
  /**
   * 条码编码方式： “EAN8+5” 编码。
   */
  public static final String CODE_TYPE_EAN8_5 = "EAN8+5";
  /**
   * 条码编码方式： “EAN8+2” 编码。
   */
  public static final String CODE_TYPE_EAN8_2 = "EAN8+2";
  /**
   * 条码编码方式： “EAN13” 编码。
   */
  public static final String CODE_TYPE_EAN13 = "EAN13";
  /**
   * 条码编码方式： “EAN13+5” 编码。
   */
  public static final String CODE_TYPE_EAN13_5 = "EAN13+5";
  /**
   * 条码编码方式： “EAN13+2” 编码。
   */
  public static final String CODE_TYPE_EAN13_2 = "EAN13+2";
  /**
   * 条码编码方式： “EAN 128” 编码。
   */
  public static final String CODE_TYPE_EAN128 = "EAN128";
  /**
   * 条码编码方式： “DPI” 编码。
   */
  public static final String CODE_TYPE_DPI = "DPI";
  /**
   * 条码编码方式： “DPL” 编码。
   */
  public static final String CODE_TYPE_DPL = "DPL";
  /**
   * 条码编码方式： “EAN14” 编码。
   */
  public static final String CODE_TYPE_EAN14 = "EAN14";
  /**
   * 条码编码方式： “ITF14” 编码。
   */
  public static final String CODE_TYPE_ITF14 = "ITF14";

  /**
   * 条码编码方式： “TELEPEN” 编码。
   */
  public static final String CODE_TYPE_TELEPEN = "TELEPEN";

  /**
   * 条码编码方式： “TELEPENN” 编码。
   */
  public static final String CODE_TYPE_TELEPENN = "TELEPENN";
  /**
   * 条码编码方式： “PlesseyCode” 编码。
   */
  public static final String CODE_TYPE_PLESSEY = "PLESSEY";

  /**
   * 条码编码方式： “CODE49” 编码。
   */
  public static final String CODE_TYPE_CODE49 = "CODE49";

  /**
   * 默认方向。
   */
  public static final int DIRECTION_FORWARD = 0;
  /**
   * 反向。
   */
  public static final int DIRECTION_REVERSE = 1;

  /**
   * QRCODE 纠错等级： “L - 最低”。
   */
  public static final String EC_LEVEL_L = "L";
  /**
   * QRCODE 纠错等级： “M - 中等”。
   */
  public static final String EC_LEVEL_M = "M";
  /**
   * QRCODE 纠错等级： “Q - 较高”。
   */
  public static final String EC_LEVEL_Q = "Q";
  /**
   * QRCODE 纠错等级： “H - 最高”。
   */
  public static final String EC_LEVEL_H = "H";

  /**
   * 字体（单位 dot）： “Font1 - 8x12”。
   */
  public static final String FNT_8_12 = "1";
  /**
   * 字体（单位 dot）： “Font2 - 12x20”。
   */
  public static final String FNT_12_20 = "2";
  /**
   * 字体（单位 dot）： “Font3 - 16x24”。
   */
  public static final String FNT_16_24 = "3";
  /**
   * 字体（单位 dot）： “Font4 - 24x32”。
   */
  public static final String FNT_24_32 = "4";
  /**
   * 字体（单位 dot）： “Font5 - 32x48”。
   */
  public static final String FNT_32_48 = "5";
  /**
   * 字体（单位 dot）： “Font6 - 14x19”。
   */
  public static final String FNT_14_19 = "6";
  /**
   * 字体（单位 dot）： “Font7 - 14x25”。
   */
  public static final String FNT_14_25 = "7";
  /**
   * 字体（单位 dot）： “Font8 - 21x27”。
   */
  public static final String FNT_21_27 = "8";
  /**
   * 字体： “韩文”。
   */
  public static final String FNT_KOREAN = "K";
  /**
   * 字体（单位 dot）： “TSS24.BF2 - 24x24”。 中国汉语（简体）。
   */
  public static final String FNT_SIMPLIFIED_CHINESE = "TSS24.BF2";
  /**
   * 字体（单位 dot）： “TST24.BF2 - 24x24”。 中国汉语（繁体）。
   */
  public static final String FNT_TRADITIONAL_CHINESE = "TST24.BF2";


  /**
   * 对齐： “左对齐”。
   */
  public static final int ALIGNMENT_LEFT = 1;
  /**
   * 对齐： “居中”。
   */
  public static final int ALIGNMENT_CENTER = 2;
  /**
   * 对齐： “右对齐”。
   */
  public static final int ALIGNMENT_RIGHT = 3;

  /**
   * 条码可读性（“1D 码”有效）： “无”。
   */
  public static final int READABLE_NONE = 0;
  /**
   * 条码可读性（“1D 码”有效）： “左对齐”。
   */
  public static final int READABLE_LEFT = 1;

  /**
   * “QRCODE 模式” - 自动。
   */
  public static final String QRCODE_MODE_AUTO = "A";
  /**
   * “QRCODE 模式” - 手动。
   */
  public static final String QRCODE_MODE_MANUAL = "M";

  /**
   * 旋转角度： “0 度”。
   */
  public static final int ROTATION_0 = 0;
  /**
   * 旋转角度： “90 度”。
   */
  public static final int ROTATION_90 = 90;
  /**
   * 旋转角度： “180 度”。
   */
  public static final int ROTATION_180 = 180;
  /**
   * 旋转角度： “270 度”。
   */
  public static final int ROTATION_270 = 270;

  /**
   * 连接状态： “未连接”。
   */
  public static final int STS_DISCONNECT = 0;
  /**
   * 连接状态： “已连接”。
   */
  public static final int STS_CONNECT = 1;

  /**
   * 字符编码： “西欧语言”。
   *
   */
  public static final int PAGE_850 = 850;
  /**
   * 字符编码： “东欧语言”。
   *
   */
  public static final int PAGE_852 = 852;
  /**
   * 字符编码： “葡萄牙语”。
   *
   */
  public static final int PAGE_860 = 860;
  /**
   * 字符编码： “法语(加拿大)”。
   *
   */
  public static final int PAGE_863 = 863;
  /**
   * 字符编码： “北欧语言”。
   */
  public static final int PAGE_865 = 865;
  /**
   * 字符编码： “美国”。
   *
   */
  public static final int PAGE_437 = 437;
  /**
   * 字符编码： “Windows-1250” 字符集。
   *
   * <p>常用于 “中欧、东欧” 等拉丁语系语言。
   */
  public static final int PAGE_1250 = 1250;
  /**
   * 字符编码： “Windows-1252” 字符集。
   *
   * <p>用于 “西欧拉丁语系语言如英、法、德、西班牙等” 。
   */
  public static final int PAGE_1252 = 1252;
  /**
   * 字符编码： “Windows-1253” 字符集。
   *
   * <p>用于现代希腊语。
   */
  public static final int PAGE_1253 = 1253;
  /**
   * 字符编码： “Windows-1254” 字符集。
   *
   * <p>用于土耳其语。
   */
  public static final int PAGE_1254 = 1254;

}
