package app.zalvidex;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import callback.ResultCallback;
import net.posprinter.IDeviceConnection;

/**
 * "TSPL 语言" 指令构建器。
 */
public class TsplCommandBuilder extends RawDataSender {
  /**
   * Holds the command being built. The write* methods append pieces, and sendLine/sendIntLine add
   * CRLF, send everything in one sendData call, then reset.
   */
  public ByteArrayOutputStream buffer;

  public TsplCommandBuilder(IDeviceConnection connection) {
    super(connection);
    this.buffer = new ByteArrayOutputStream();
  }

  /**
   * 退纸指令。
   *
   * @param dotPerLine 退纸长度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder backFeed(int dotPerLine) {
    this.writeCommandName("BACKFEED");
    this.sendIntLine(dotPerLine);
    return this;
  }

  /**
   * 画直线。
   *
   * @param x      起始点 x 坐标。
   * @param y      起始点 y 坐标。
   * @param width  水平线宽度。
   * @param height 垂直线高度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder bar(int x, int y, int width, int height) {
    this.writeCommandName("BAR");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeIntArg(width);
    this.sendIntLine(height);
    return this;
  }

  /**
   * 打印条码。
   *
   * @param x        条码位于纸上的起点 x 坐标。
   * @param y        条码位于纸上的起点 y 坐标。
   * @param codeType 条码编码方式。详见 “CODE_TYPE_??” 等常量。
   * @param height   条码高度。
   * @param readable 是否打印可读字符串。
   * @param rotation 条码旋转角度。
   * @param narrow   条码“窄线”宽度。
   * @param wide     条码“宽线”宽度。
   * @param content  条码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder barcode(int x, int y, String codeType, int height, int readable, int rotation, int narrow, int wide, String content) {
    this.writeCommandName("BARCODE");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeStringArg("\"" + codeType + "\"");
    this.writeIntArg(height);
    this.writeIntArg(readable);
    this.writeIntArg(rotation);
    this.writeIntArg(narrow);
    this.writeIntArg(wide);
    this.sendLine("\"" + content + "\"");
    return this;
  }

  /**
   * 打印条码。
   *
   * @param x        条码位于纸上的起点 x 坐标。
   * @param y        条码位于纸上的起点 y 坐标。
   * @param codeType 条码编码方式。详见 “CODE_TYPE_??” 等常量。
   * @param height   条码高度。
   * @param readable 是否打印可读字符串。
   * @param rotation 条码旋转角度。
   * @param content  条码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder barcode(int x, int y, String codeType, int height, int readable, int rotation, String content) {
    // Uses 2 for both the narrow and the wide bar width.
    return this.barcode(x, y, codeType, height, readable, rotation, 2, 2, content);
  }

  /**
   * 打印条码。
   *
   * @param x        条码位于纸上的起点 x 坐标。
   * @param y        条码位于纸上的起点 y 坐标。
   * @param codeType 条码编码方式。详见 “CODE_TYPE_??” 等常量。
   * @param height   条码高度。
   * @param content  条码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder barcode(int x, int y, String codeType, int height, String content) {
    // Uses readable 1, rotation 0, and 2 for both bar widths.
    return this.barcode(x, y, codeType, height, PrinterConstants.READABLE_LEFT, PrinterConstants.ROTATION_0, 2, 2, content);
  }

  /**
   * 设置黑标（BLINE）参数，单位 inch。
   *
   * @param x 第一个参数。
   * @param y 第二个参数。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder blineInch(double x, double y) {
    this.writeCommandName("BLINE");
    this.writeStringArg(String.valueOf(x));
    this.sendLine(String.valueOf(y));
    return this;
  }

  /**
   * 设置黑标（BLINE）参数，单位 mm。
   *
   * @param x 第一个参数。
   * @param y 第二个参数。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder blineMm(double x, double y) {
    this.writeCommandName("BLINE");
    this.writeStringArg(x + " mm");
    this.sendLine(y + " mm");
    return this;
  }

  /**
   * 画一个空心矩形。
   *
   * @param topLeftX    起始点 x 坐标。
   * @param topLeftY    起始点 y 坐标。
   * @param width       矩形的宽度。
   * @param height      矩形的高度。
   * @param lineThickness 线条厚度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder box(int topLeftX, int topLeftY, int width, int height, int lineThickness) {
    writeCommandName("BOX");
    writeIntArg(topLeftX);
    writeIntArg(topLeftY);
    // BOX takes corner coordinates, so width and height become the end point: (10, 20, 100, 50)
    // gives 110, 70.
    writeIntArg(topLeftX + width);
    writeIntArg(topLeftY + height);
    sendIntLine(lineThickness);
    return this;
  }

  /**
   * 清空图像缓冲区。
   *
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder cls() {
    sendLine("CLS");
    return this;
  }

  /**
   * 设置字符编码。
   *
   * @param codePage 代码页（字符编码）。详见 “PAGE_???” 等常量。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder codePage(int codePage) {
    this.writeCommandName("CODEPAGE");
    this.sendIntLine(codePage);
    return this;
  }

  /**
   * 切纸指令。
   *
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder cut() {
    sendLine("CUT");
    return this;
  }

  /**
   * 设置打印机打印浓度。
   *
   * @param value 浓度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder density(int value) {
    this.writeCommandName("DENSITY");
    this.sendIntLine(value);
    return this;
  }

  /**
   * 设置打印方向。
   *
   * @param dir 打印方向。详见 “DIRECTION_???” 等常量。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder direction(int dir) {
    return this.direction(dir, false);
  }

  /**
   * 设置打印方向。
   *
   * @param dir     打印方向。详见 “DIRECTION_???” 等常量。
   * @param mirror 是否镜像打印。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder direction(int dir, boolean mirror) {
    this.writeCommandName("DIRECTION");
    this.writeIntArg(dir);
    this.sendIntLine(mirror ? 1 : 0);
    return this;
  }

  /**
   * 擦除缓冲区中指定矩形区域。
   *
   * @param x      矩形左上角点的 x 坐标。
   * @param y      矩形左上角点的 y 坐标。
   * @param width  矩形的宽度。
   * @param height 矩形的高度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder erase(int x, int y, int width, int height) {
    this.writeCommandName("ERASE");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeIntArg(width);
    this.sendIntLine(height);
    return this;
  }

  /**
   * 出纸指令。
   *
   * @param length 出纸长度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder feed(int length) {
    this.writeCommandName("FEED");
    this.sendIntLine(length);
    return this;
  }

  /**
   * 走纸到下一张标签。
   *
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder formFeed() {
    sendLine("FORMFEED");
    return this;
  }

  /**
   * 主要用于不连续纸张的间隙式走纸。
   *
   * @param height 垂直距离。
   * @param offset 偏移距离。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder gapInch(double height, double offset) {
    writeCommandName("GAP");
    writeStringArg(String.valueOf(height));
    sendLine(String.valueOf(offset));
    return this;
  }

  /**
   * 主要用于不连续纸张的间隙式走纸。
   *
   * @param height 垂直距离。
   * @param offset 偏移距离。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder gapMm(double height, double offset) {
    writeCommandName("GAP");
    writeStringArg(height + " mm");
    sendLine(offset + " mm");
    return this;
  }

  /**
   * 设置打印机开机坐标原点。
   *
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder home() {
    sendLine("HOME");
    return this;
  }

  /**
   * 检测设备是否能打印
   *
   * @param callback 回调。
   */
  public void isConnect(ResultCallback callback) {
    // These are the same query bytes as in printerStatus; the answer is handled by the connection.
    byte[] data = new byte[]{27, 33, 63};
    connection.isConnect(data, callback);
  }

  /**
   * 发送 LIMITFEED 指令。
   *
   * @param height 长度（单位 inch）。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder limitFeedInch(int height) {
    this.writeCommandName("LIMITFEED");
    this.sendIntLine(height);
    return this;
  }

  /**
   * 发送 LIMITFEED 指令。
   *
   * @param height 长度（单位 mm）。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   * 
   * @see #limitFeedInch(int)
   */
  public TsplCommandBuilder limitFeedMm(int height) {
    this.writeCommandName("LIMITFEED");
    this.sendLine(height + " mm");
    return this;
  }

  /**
   * 用于定位原点。指定从一页打印原点到实际标签位置的偏移距离。
   *
   * @param d 距离。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder offsetInch(double d) {
    this.writeCommandName("OFFSET");
    this.sendLine(String.valueOf(d));
    return this;
  }

  /**
   * 用于定位原点。指定从一页打印原点到实际标签位置的偏移距离。
   *
   * @param d 距离。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder offsetMm(double d) {
    this.writeCommandName("OFFSET");
    this.sendLine(d + " mm");
    return this;
  }

  /**
   * 打印标签。默认打印 1 份。
   *
   */
  public void print() {
    // Prints one copy.
    this.print(1);
  }

  /**
   * 打印标签。
   *
   * @param amount 打印份数。
   */
  public void print(int amount) {
    this.writeCommandName("PRINT");
    this.sendIntLine(amount);
  }

  /**
   * 查询打印机状态。
   *
   * @param timeout  超时时间。
   * @param callback 用于接收设备响应数据的回调。
   */
  public void printerStatus(int timeout, ResultCallback callback) {
    byte[] data = new byte[]{27, 33, 63};
    // Sent directly, not through buffer, so a half-built command in buffer stays there.
    sendData(data);
    connection.readData(timeout, bytes -> {
      // The callback runs with no data, whether or not any bytes arrived.
      callback.onResult();
    });
  }

  /**
   * 查询打印机状态。
   *
   * @param callback 用于接收设备响应数据的回调。
   */
  public void printerStatus(ResultCallback callback) {
    // 1000 * 5 = 5000 is passed as the timeout.
    printerStatus(1000 * 5, callback);
  }

  /**
   * 打印二维码。
   *
   * @param x         二维码位于纸上起点的 x 坐标。
   * @param y         二维码位于纸上起点的 y 坐标。
   * @param widthScale 二维码图片的宽度缩放因子。
   * @param rotation  二维码旋转角度。
   * @param content   二维码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder qrcode(int x, int y, int widthScale, int rotation, String content) {
    // Uses error-correction level L.
    return this.qrcode(x, y, PrinterConstants.EC_LEVEL_L, widthScale, rotation, content);
  }

  /**
   * 打印二维码。
   *
   * @param x          二维码位于纸上起点的 x 坐标。
   * @param y          二维码位于纸上起点的 y 坐标。
   * @param level      二维码纠错等级。
   * @param widthScale 二维码图片的宽度缩放因子。
   * @param rotation   二维码旋转角度。
   * @param content    二维码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder qrcode(int x, int y, String level, int widthScale, int rotation, String content) {
    // Uses automatic mode (A).
    return this.qrcode(x, y, level, widthScale, PrinterConstants.QRCODE_MODE_AUTO, rotation, content);
  }

  /**
   * 打印二维码。
   *
   * @param x          二维码位于纸上起点的 x 坐标。
   * @param y          二维码位于纸上起点的 y 坐标。
   * @param level      二维码纠错等级。
   * @param widthScale 二维码图片的宽度缩放因子。
   * @param mode       QRCODE 模式。
   * @param rotation   二维码旋转角度。
   * @param model      二维码模型。
   * @param mask       二维码掩码。
   * @param content    二维码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder qrcode(int x, int y, String level, int widthScale, String mode, int rotation, int model, int mask, String content) {
    this.writeCommandName("QRCODE");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeStringArg(level);
    this.writeIntArg(widthScale);
    this.writeStringArg(mode);
    this.writeIntArg(rotation);
    this.writeIntArg(model);
    this.writeIntArg(mask);
    this.sendLine("\"" + content + "\"");
    return this;
  }

  /**
   * 打印二维码。
   *
   * @param x          二维码位于纸上起点的 x 坐标。
   * @param y          二维码位于纸上起点的 y 坐标。
   * @param level      二维码纠错等级。
   * @param widthScale 二维码图片的宽度缩放因子。
   * @param mode       QRCODE 模式。详见 “QRCODE_MODE_???” 等常量。
   * @param rotation   二维码旋转角度。
   * @param content    二维码内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder qrcode(int x, int y, String level, int widthScale, String mode, int rotation, String content) {
    this.writeCommandName("QRCODE");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeStringArg(level);
    this.writeIntArg(widthScale);
    this.writeStringArg(mode);
    this.writeIntArg(rotation);
    this.sendLine("\"" + content + "\"");
    return this;
  }

  /**
   * 为绘图命令确定参照点位置。
   *
   * @param x 参照点的 x 坐标
   * @param y 参照点的 y 坐标
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder reference(int x, int y) {
    this.writeCommandName("REFERENCE");
    this.writeIntArg(x);
    this.sendIntLine(y);
    return this;
  }

  /**
   * 打印反向图像。
   *
   * @param x         反向图像起点的 x 坐标。
   * @param y         反向图像起点的 y 坐标。
   * @param width    反向图像的宽度。
   * @param height   反向图像的高度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder reverse(int x, int y, int width, int height) {
    this.writeCommandName("REVERSE");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeIntArg(width);
    this.sendIntLine(height);
    return this;
  }

  @Override
  public TsplCommandBuilder sendData(List<byte[]> dataList) {
    // Overridden only to narrow the return type for chaining.
    super.sendData(dataList);
    return this;
  }

  @Override
  public TsplCommandBuilder sendData(byte[] data) {
    super.sendData(data);

    return this;
  }

  /**
   * 设置 "剥离"（PEEL）模式。
   *
   * @param start 是否开启剥离模式。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder setPeel(boolean start) {
    sendLine(start ? "SET PEEL ON" : "SET PEEL OFF");
    return this;
  }

  /**
   * 设置 "撕纸"（TEAR）模式。
   *
   * @param t 是否开启。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder setTear(boolean t) {
    sendLine(t ? "SET TEAR ON" : "SET TEAR OFF");
    return this;
  }

  /**
   * 指定标签纸尺寸。
   *
   * @param width 尺寸参数 1。
   * @param height 尺寸参数 2。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder sizeInch(double width, double height) {
    writeCommandName("SIZE");
    writeStringArg(String.valueOf(width));
    sendLine(String.valueOf(height));
    return this;
  }

  /**
   * 指定标签纸尺寸。
   *
   * @param width 尺寸参数 1（单位 mm）。
   * @param height 尺寸参数 2（单位 mm）。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder sizeMm(double width, double height) {
    writeCommandName("SIZE");
    writeStringArg(width + " mm");
    sendLine(height + " mm");
    return this;
  }

  /**
   * 发出蜂鸣声。
   *
   * @param level    声音强度。
   * @param interval 持续时间。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder sound(int level, int interval) {
    this.writeCommandName("SOUND");
    this.writeIntArg(level);
    this.sendIntLine(interval);
    return this;
  }

  /**
   * 设置打印速度。
   *
   * @param value 打印速度。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder speed(double value) {
    this.writeCommandName("SPEED");
    this.sendLine(String.valueOf(value));
    return this;
  }

  /**
   * 打印文字。
   *
   * @param x         文字位于纸上的起点 x 坐标。
   * @param y         文字位于纸上的起点 y 坐标。
   * @param fontCode 所使用字体类型代号。详见 “FNT_???” 等常量。
   * @param rotation 文字旋转角度。
   * @param x_ratio  文字横向放大因子。
   * @param y_ratio  文字纵向放大因子。
   * @param content  文字文本内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder text(int x, int y, String fontCode, int rotation, int x_ratio, int y_ratio, String content) {
    this.writeCommandName("TEXT");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeStringArg("\"" + fontCode + "\"");
    this.writeIntArg(rotation);
    this.writeIntArg(x_ratio);
    this.writeIntArg(y_ratio);
    this.sendLine("\"" + content + "\"");
    return this;
  }

  /**
   * 打印文字。
   *
   * @param x         文字位于纸上的起点 x 坐标。
   * @param y         文字位于纸上的起点 y 坐标。
   * @param fontCode 字体类型。详见 “FNT_???” 等常量。
   * @param x_ratio  文字横向放大因子。
   * @param y_ratio  文字纵向放大因子。
   * @param content  文字文本内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder text(int x, int y, String fontCode, int x_ratio, int y_ratio, String content) {
    return this.text(x, y, fontCode, PrinterConstants.ROTATION_0, x_ratio, y_ratio, content);
  }

  /**
   * 打印文字。
   *
   * @param x         文字位于纸上的起点 x 坐标。
   * @param y         文字位于纸上的起点 y 坐标。
   * @param fontCode 字体类型。详见 “FNT_???” 等常量。
   * @param content  文字文本内容。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder text(int x, int y, String fontCode, String content) {
    return this.text(x, y, fontCode, 1, 1, content);
  }

  /**
   * 打印位图。图像按亮度转换为黑白后发送。
   *
   * @param x      图片左上角点 x 坐标。
   * @param y      图片左上角点 y 坐标。
   * @param mode   模式。详见 “BMP_MODE_???” 等常量。
   * @param width 最大打印宽度，图像更宽时按比例缩小。
   * @param bitmap 要打印的图像。
   * @return {@link TsplCommandBuilder} 对象，供链式调用。
   */
  public TsplCommandBuilder bitmap(int x, int y, int mode, int width, Bitmap bitmap) {
    Bitmap resized;
    int bmpWidth = bitmap.getWidth();
    // A narrower image is printed at its own width, and width shrinks to match so the byte count
    // below fits the image.
    if (bmpWidth < width) {
      resized = bitmap;
      width = bmpWidth;
    } else {
      int srcWidth = bitmap.getWidth();
      int srcHeight = bitmap.getHeight();
      if (srcWidth <= width) {
        resized = bitmap;
      } else {
        // Keeps the aspect ratio, with integer division truncating: 800x600 with width 400 gives
        // height 300.
        int height = (srcHeight * width) / srcWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(((float) width) / ((float) srcWidth), ((float) height) / ((float) srcHeight));
        resized = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
      }
    }
    // The caller's bitmap is recycled here if a scaled copy was made, and at the end otherwise.
    // Either way it is unusable after this call.
    if (resized != bitmap && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
    // This is bytes per row, rounded up: a width of 203 gives 26.
    int widthBytes = (width + 7) / 8;
    // This is the number of rows, not bytes.
    int heightBytes = resized.getHeight();
    this.writeCommandName("BITMAP");
    this.writeIntArg(x);
    this.writeIntArg(y);
    this.writeIntArg(widthBytes);
    this.writeIntArg(heightBytes);
    this.writeIntArg(mode);
    int srcWidth = resized.getWidth();
    int srcHeight = resized.getHeight();
    int[] pix = new int[srcWidth * srcHeight];
    resized.getPixels(pix, 0, srcWidth, 0, 0, srcWidth, srcHeight);
    // 不透明且 RGB 之和不超过 382 的像素视为黑色，其余视为白色。
    for (int row = 0; row < srcHeight; row++) {
      for (int col = 0; col < srcWidth; col++) {
        int index = (row * srcWidth) + col;
        // The alpha shift is signed, so alpha of 128 or more comes out negative. Only its
        // comparison with zero is used.
        int alpha = (pix[index] & -16777216) >> 24;
        int red = (pix[index] & 16711680) >> 16;
        int green = (pix[index] & 65280) >> 8;
        int blue = (pix[index] & 255) >> 0;
        // Fully transparent pixels are white whatever their colour. 382 is just under half of 3 ×
        // 255 = 765.
        if (alpha != 0 && red + green + blue <= 382) {
          // -16777216 is opaque black (0xFF000000); -1 is opaque white.
          pix[index] = -16777216;
        } else {
          pix[index] = -1;
        }
      }
    }

    // 每 8 个像素打包为一个字节，白色像素及行尾补齐位置为 1。
    int bmpSrcBytes = (srcWidth + 7) / 8;
    byte[] buffer = new byte[bmpSrcBytes * srcHeight];
    for (int row = 0; row < srcHeight; row++) {
      for (int col = 0; col < bmpSrcBytes * 8; col++) {
        int byteIndex = (row * bmpSrcBytes) + (col / 8);
        if (col < srcWidth) {
          // Only pixels set to white above have a non-zero red channel, so a 1 bit means white.
          if ((pix[(row * srcWidth) + col] & 16711680) != 0) {
            buffer[byteIndex] = (byte) (buffer[byteIndex] | (1 << (7 - (col % 8))));
          }
        } else {
          // These are padding bits past the image width. A width of 203 leaves 5 per row, and they
          // are set to white.
          buffer[byteIndex] = (byte) (buffer[byteIndex] | (1 << (7 - (col % 8))));
        }
      }
    }

    try {
      // The raw bitmap bytes follow the mode argument and its comma, with no extra separator.
      this.buffer.write(buffer);
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Adds CRLF and sends the header and bitmap data as one write.
    sendLine("");

    // Runs even when resized is the caller's own bitmap.
    if (!resized.isRecycled()) {
      resized.recycle();
    }

    return this;
  }


  /**
   * Appends the name and a space. Nothing is sent until a line is ended. If the charset is
   * unsupported, the error is logged and nothing is appended, so the command goes out without this
   * piece.
   */
  public final void writeCommandName(String name) {
    try {
      byte[] bytes;
      try {
        bytes = (name + " ").getBytes(charset);
      } catch (UnsupportedEncodingException e) {
        Log.e("PosLog", e.getMessage());
        e.printStackTrace();
        bytes = new byte[0];
      }
      buffer.write(bytes);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Each argument gets a trailing comma. The last argument must go through sendLine or sendIntLine
   * so the line does not end in a comma.
   */
  public final void writeIntArg(int arg) {
    try {
      byte[] bytes;
      try {
        bytes = (arg + ",").getBytes(charset);
      } catch (UnsupportedEncodingException e) {
        Log.e("PosLog", e.getMessage());
        e.printStackTrace();
        bytes = new byte[0];
      }
      buffer.write(bytes);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public final void writeStringArg(String arg) {
    try {
      byte[] bytes;
      try {
        bytes = (arg + ",").getBytes(charset);
      } catch (UnsupportedEncodingException e) {
        Log.e("PosLog", e.getMessage());
        e.printStackTrace();
        bytes = new byte[0];
      }
      buffer.write(bytes);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Ends the line with CRLF, sends all buffered pieces, then clears the buffer for the next
   * command.
   */
  public final void sendLine(String content) {
    try {
      byte[] bytes;
      try {
        bytes = (content + "\r\n").getBytes(charset);
      } catch (UnsupportedEncodingException e) {
        Log.e("PosLog", e.getMessage());
        e.printStackTrace();
        bytes = new byte[0];
      }
      buffer.write(bytes);
      // Dispatches through the overridable sendData, which TsplCommandBuilder overrides to return
      // itself.
      sendData(buffer.toByteArray());
      buffer.reset();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Same as sendLine, but the final piece is an int.
   */
  public final void sendIntLine(int content) {
    try {
      byte[] bytes;
      try {
        bytes = (content + "\r\n").getBytes(charset);
      } catch (UnsupportedEncodingException e) {
        Log.e("PosLog", e.getMessage());
        e.printStackTrace();
        bytes = new byte[0];
      }
      buffer.write(bytes);
      sendData(buffer.toByteArray());
      buffer.reset();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }
}
