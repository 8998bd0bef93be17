/* Stand-in for the remote-config SDK (not served by any registry): its constants. */
package com.taobao.orange;

public final class OConstant {
    private OConstant() {}

    public enum UPDMODE { O_XMD, O_ALL, O_EVENT }
}
