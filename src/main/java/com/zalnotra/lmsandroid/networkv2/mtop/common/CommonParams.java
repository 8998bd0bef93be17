/*
 * Holds per-request transport options that MTopApiClient reads when it builds a request: the
 * need-code flag, connect and socket timeouts, retry count, and the Wua and session flags. They
 * are plain mutable values with getters and setters.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.common;

import java.io.Serializable;

public class CommonParams implements Serializable {
  private boolean mNeedCode;
  /**
     * connection time out
     */
  private int connectionTimeoutMills = -1;
  /**
   * Like the connection timeout, -1 marks "not set". MTopApiClient applies a timeout only when it
   * is above zero, so -1 or 0 leaves the MtopBusiness setting untouched.
   */
  private int socketTimeoutMills = -1;
  /**
     * the times of retry
     */
  private int retryTimes;
  /**
   * When true, MTopApiClient calls useWua on the MtopBusiness it builds.
   */
  private boolean useWua;

  /**
     * 会话方式
     */
  private boolean sessionSensitive;

  public int getConnectionTimeoutMills() {
    return connectionTimeoutMills;
  }

  public int getRetryTimes() {
    return retryTimes;
  }

  public int getSocketTimeoutMills() {
    return socketTimeoutMills;
  }

  public boolean isSessionSensitive() {
    return sessionSensitive;
  }

  public boolean isUseWua() {
    return useWua;
  }

  public boolean ismNeedCode() {
    return mNeedCode;
  }

  public void setConnectionTimeoutMills(int connectionTimeoutMills) {
    this.connectionTimeoutMills = connectionTimeoutMills;
  }

  /**
   * The setter name differs from the getter ismNeedCode. The value feeds MtopRequest.setNeedEcode
   * when the request is built.
   */
  public void setNeedCode(boolean mNeedCode) {
    this.mNeedCode = mNeedCode;
  }

  /**
   * Defaults to 0. Only values above zero reach MtopBusiness.retryTime, and
   * MTopBaseApi.buildCommonPrams sets 3.
   */
  public void setRetryTimes(int retryTimes) {
    this.retryTimes = retryTimes;
  }

  public void setSessionSensitive(boolean sessionSensitive) {
    this.sessionSensitive = sessionSensitive;
  }

  public void setSocketTimeoutMills(int socketTimeoutMills) {
    this.socketTimeoutMills = socketTimeoutMills;
  }

  public void setUseWua(boolean useWua) {
    this.useWua = useWua;
  }
}
