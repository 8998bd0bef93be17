/* Stand-in for the device security SDK (not served by any registry): a secure key-value store. */
package com.taobao.wireless.security.sdk.dynamicdatastore;

public interface IDynamicDataStoreComponent {
    String getString(String key);
    int putString(String key, String value);
    void removeString(String key);
    boolean getBoolean(String key);
    boolean putBoolean(String key, boolean value);
    void removeBoolean(String key);
    int getInt(String key);
    boolean putInt(String key, int value);
    void removeInt(String key);
    long getLong(String key);
    boolean putLong(String key, long value);
    void removeLong(String key);
}
