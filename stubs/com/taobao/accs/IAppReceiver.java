/* Stand-in for the push channel SDK (not served by any registry): a plain one; it opens no channel. */
package com.taobao.accs;

import java.util.Map;

public interface IAppReceiver {
    String getService(String dataId);
    Map<String, String> getAllServices();
    void onData(String dataId, String userId, byte[] data);
    void onBindUser(String userId, int errorCode);
    void onBindApp(int errorCode);
    void onSendData(String id, int code);
    void onUnbindUser(int errorCode);
    void onUnbindApp(int errorCode);
}
