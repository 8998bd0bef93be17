/* Stand-in for the log SDK (not served by any registry): log levels. */
package com.taobao.tao.log;

public enum LogLevel { V, D, I, W, E }
